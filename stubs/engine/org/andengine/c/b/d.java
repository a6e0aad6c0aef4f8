// Plain stand-in for the game engine: something on a scene that can be touched.
package org.andengine.c.b;

public interface d {
    boolean a(org.andengine.input.a.a_2 event);

    boolean contains(float x, float y);
}
