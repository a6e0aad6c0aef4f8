// Plain stand-in for the game engine: reads a TTF from the assets.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.font.FontManager;

public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static a_2 a(FontManager manager, org.andengine.opengl.c.a_2 texture, AssetManager assets, String file,
            float size, int color) {
        return new a_2(texture, Typeface.createFromAsset(assets, basePath + file), size, color);
    }
}
