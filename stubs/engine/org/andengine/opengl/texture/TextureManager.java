// Plain stand-in for the game engine: "loads" a texture by marking it loaded.
package org.andengine.opengl.texture;

public class TextureManager {
    public void a(org.andengine.opengl.c.a_2 texture) {
        texture.load();
    }
}
