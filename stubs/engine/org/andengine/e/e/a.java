// Plain stand-in for the game engine: the debug log.
package org.andengine.e.e;

import android.util.Log;

public class a {
    public static void a(Throwable t) {
        Log.e("Engine", String.valueOf(t), t);
    }
}
