// Plain stand-in for the game engine: a tiled region cut from a texture, named by its picture.
package org.andengine.opengl.c.d;

import org.andengine.opengl.c.a_2;

public class e extends c {
    public e(a_2 texture, float x, float y, float width, float height, String name, int columns, int rows) {
        super(texture, x, y, width, height, name, columns, rows);
    }

    public static e a(a_2 texture, int x, int y, int width, int height, int columns, int rows) {
        return new e(texture, x, y, width, height, texture.nameAt(x, y), columns, rows);
    }
}
