// Plain stand-in for the game engine: a region cut into columns x rows tiles.
package org.andengine.opengl.c.d;

import org.andengine.opengl.c.a_2;

public class c extends b {
    private final int columns;
    private final int rows;

    public c(a_2 texture, float x, float y, float width, float height, String name, int columns, int rows) {
        super(texture, x, y, width, height, name);
        this.columns = columns;
        this.rows = rows;
    }

    public int getTileCount() {
        return columns * rows;
    }

    public float getTileWidth() {
        return getWidth() / columns;
    }

    public float getTileHeight() {
        return getHeight() / rows;
    }
}
