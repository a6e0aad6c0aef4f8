// Plain stand-in for the game engine: a sound that only logs that it plays.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
    private final String name;

    Sound(String name) {
        this.name = name;
    }

    public void d() {
        Log.i("Engine", "sound plays " + name);
    }
}
