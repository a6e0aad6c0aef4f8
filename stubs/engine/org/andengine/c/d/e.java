// Plain stand-in for the game engine: a sprite keeps its size and region, draws nothing.
package org.andengine.c.d;

import org.andengine.c.c_2;
import org.andengine.opengl.c.d.b;

public class e extends c_2 implements org.andengine.c.b.d {
    private final float width;
    private final float height;
    private final b region;
    private Object userData;

    public e(float width, float height, b region, org.andengine.opengl.d.e vbom) {
        this.width = width;
        this.height = height;
        this.region = region;
    }

    public e(b region, org.andengine.opengl.d.e vbom) {
        this(region.getWidth(), region.getHeight(), region, vbom);
    }

    public float q() {
        return width;
    }

    public float r() {
        return height;
    }

    public void a(Object userData) {
        this.userData = userData;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 event) {
        return false;
    }

    @Override
    public boolean contains(float x, float y) {
        // Ignores scale and the parents' positions, unlike AndEngine, which tests the shape's
        // corners in scene coordinates.
        return x >= getX() && x < getX() + width && y >= getY() && y < getY() + height;
    }

    public b getRegion() {
        return region;
    }
}
