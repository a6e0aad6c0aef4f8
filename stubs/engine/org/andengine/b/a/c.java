// Plain stand-in for the game engine: a camera is only its size.
package org.andengine.b.a;

public class c {
    private final float width;
    private final float height;

    public c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
