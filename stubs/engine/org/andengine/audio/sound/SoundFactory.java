// Plain stand-in for the game engine: checks that the sound asset opens, plays nothing.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) {
        basePath = path;
    }

    public static Sound createSoundFromAsset(SoundManager manager, Context context, String file) throws IOException {
        context.getAssets().open(basePath + file).close();
        return new Sound(file);
    }
}
