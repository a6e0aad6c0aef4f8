// Plain stand-in for the game engine: a font keeps its typeface, draws nothing.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 {
    private final org.andengine.opengl.c.a_2 texture;
    private final Typeface typeface;
    private final float size;
    private final int color;

    a_2(org.andengine.opengl.c.a_2 texture, Typeface typeface, float size, int color) {
        this.texture = texture;
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }

    public void b() {
        texture.load();
    }
}
