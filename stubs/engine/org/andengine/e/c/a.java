// Plain stand-in for the game engine: a callback.
package org.andengine.e.c;

public interface a {
    void a();
}
