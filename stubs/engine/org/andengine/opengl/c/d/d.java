// Plain stand-in for the game engine: a plain region.
package org.andengine.opengl.c.d;

import org.andengine.opengl.c.a_2;

public class d extends b {
    public d(a_2 texture, float x, float y, float width, float height, String name) {
        super(texture, x, y, width, height, name);
    }
}
