package com.neo.lines;

import android.util.Log;

/**
 * Records each tracked button click as one log line.
 */
public final class ButtonClickTracker {

    private ButtonClickTracker() {
    }

    public static void trackClick(String name) {
        Log.i("ButtonClickTracker", name);
    }

    /**
     * Logs name and index as one line, e.g. "Start" and 2 give "Start difficulty 2".
     */
    public static void trackClick(String name, int difficultyIndex) {
        Log.i("ButtonClickTracker", name + " difficulty " + difficultyIndex);
    }
}
