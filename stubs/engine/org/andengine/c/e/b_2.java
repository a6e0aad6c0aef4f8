// Plain stand-in for the game engine: a text keeps its string, draws nothing.
package org.andengine.c.e;

import org.andengine.c.c_2;

public class b_2 extends c_2 {
    private String text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vbom) {
        a_(x, y);
        a(text);
    }

    public void a(CharSequence text) {
        this.text = text == null ? null : text.toString();
    }

    public String getText() {
        return text;
    }
}
