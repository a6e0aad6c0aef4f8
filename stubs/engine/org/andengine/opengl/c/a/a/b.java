// Plain stand-in for the game engine: cuts a region the size of an asset image, draws nothing.
package org.andengine.opengl.c.a.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import org.andengine.opengl.c.d.d;

public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static d a(a_2 atlas, Context context, String file) {
        String path = basePath + file;
        // Only the image bounds are decoded, so no pixels reach the atlas, unlike AndEngine, which
        // loads the image into it.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                Log.e("Engine", "Not an image: " + path);
            }
        } catch (IOException e) {
            Log.e("Engine", "Failed loading image: " + path, e);
        }
        atlas.putName(0, 0, file);
        return new d(atlas, 0, 0, Math.max(0, options.outWidth), Math.max(0, options.outHeight), file);
    }
}
