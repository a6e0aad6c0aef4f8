// Plain stand-in for the game engine: a bitmap texture atlas, loaded through the manager.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.f;
import org.andengine.opengl.texture.TextureManager;

public class a_2 extends org.andengine.opengl.c.a_2 {
    private final TextureManager manager;

    public a_2(TextureManager manager, int width, int height, f options) {
        super(width, height);
        this.manager = manager;
    }

    public void g() {
        manager.a(this);
    }
}
