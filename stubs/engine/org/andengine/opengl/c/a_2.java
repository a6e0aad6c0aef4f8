// Plain stand-in for the game engine: a texture keeps its size and the names of its pictures.
package org.andengine.opengl.c;

import java.util.HashMap;

public class a_2 {
    private final int width;
    private final int height;
    private final HashMap<String, String> names = new HashMap<>();
    private boolean loaded;

    public a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void load() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void putName(int x, int y, String name) {
        names.put(x + "," + y, name);
    }

    public String nameAt(int x, int y) {
        return names.get(x + "," + y);
    }
}
