// Plain stand-in for the game engine: checks that the music asset opens, plays nothing.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) {
        basePath = path;
    }

    public static Music createMusicFromAsset(MusicManager manager, Context context, String file) throws IOException {
        context.getAssets().open(basePath + file).close();
        return new Music(file);
    }
}
