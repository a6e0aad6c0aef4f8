// Plain stand-in for the game engine: a touch event in camera coordinates.
package org.andengine.input.a;

public class a_2 {
    private final int action;
    private final float x;
    private final float y;

    protected a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int e() {
        return action;
    }

    public float b() {
        return x;
    }

    public float c() {
        return y;
    }

    public boolean g() {
        return action == 1;
    }
}
