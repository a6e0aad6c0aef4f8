// Plain stand-in for the game engine: a tiled sprite keeps its current tile, draws nothing.
package org.andengine.c.d;

import org.andengine.opengl.c.d.c;

public class a_2 extends e {
    private final int tileCount;
    private int tile;
    private boolean cycling;

    public a_2(float x, float y, c region, org.andengine.opengl.d.e vbom) {
        this(x, y, region.getTileWidth(), region.getTileHeight(), region, vbom);
    }

    public a_2(float x, float y, float width, float height, c region, org.andengine.opengl.d.e vbom) {
        super(width, height, region, vbom);
        tileCount = Math.max(1, region.getTileCount());
        a_(x, y);
    }

    public void a(int tile) {
        this.tile = tile;
    }

    public void t() {
        cycling = true;
    }

    public int getTile() {
        return tile;
    }

    @Override
    public void onUpdate(float seconds) {
        if (cycling) {
            tile = (tile + 1) % tileCount;
        }
        super.onUpdate(seconds);
    }
}
