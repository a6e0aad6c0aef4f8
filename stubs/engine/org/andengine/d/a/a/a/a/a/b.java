// Plain stand-in for the game engine: a texture pack, its texture and its regions.
package org.andengine.d.a.a.a.a.a;

import org.andengine.opengl.c.a_2;

public class b {
    private final a_2 texture;
    private final j library;

    b(a_2 texture, j library) {
        this.texture = texture;
        this.library = library;
    }

    public a_2 a() {
        return texture;
    }

    public j b() {
        return library;
    }
}
