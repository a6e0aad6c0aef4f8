// Plain stand-in for the game engine: music that only logs what it would play.
package org.andengine.audio.music;

import android.util.Log;

public class Music {
    private final String name;
    private boolean looping;
    private boolean playing;

    Music(String name) {
        this.name = name;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean i() {
        return playing;
    }

    public void d() {
        playing = true;
        Log.i("Engine", "music plays " + name);
    }

    public void e() {
        playing = false;
        Log.i("Engine", "music paused " + name);
    }
}
