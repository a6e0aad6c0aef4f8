// Plain stand-in for the game engine: one region of a texture pack.
package org.andengine.d.a.a.a.a.a;

import org.andengine.opengl.c.a_2;

/**
 * Unlike AndEngine's pack region, no id, source or rotated flag is kept.
 */
public class k {
    private final a_2 texture;
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    k(a_2 texture, float x, float y, float width, float height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public a_2 c() {
        return texture;
    }

    public float k() {
        return x;
    }

    public float l() {
        return y;
    }

    public float d() {
        return width;
    }

    public float e() {
        return height;
    }
}
