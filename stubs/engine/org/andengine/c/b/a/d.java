// Plain stand-in for the game engine: a scene background made of one sprite, drawn by nobody.
package org.andengine.c.b.a;

public class d {
    private final org.andengine.c.d.e sprite;

    public d(org.andengine.c.d.e sprite) {
        this.sprite = sprite;
    }

    public org.andengine.c.d.e getSprite() {
        return sprite;
    }
}
