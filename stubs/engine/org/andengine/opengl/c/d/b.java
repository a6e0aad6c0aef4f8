// Plain stand-in for the game engine: a named rectangle on a texture.
package org.andengine.opengl.c.d;

import org.andengine.opengl.c.a_2;

public class b {
    private final a_2 texture;
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final String name;

    public b(a_2 texture, float x, float y, float width, float height, String name) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public a_2 getTexture() {
        return texture;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
