/*
 * Holds one board square: its position, emptiness, type, shape, color, highlight flag and sprite.
 */
package com.neo.lines.model;

import com.neo.scene.Position;

public final class Cell {

    public Position position  = new Position();
    public boolean      empty;
    public CellType     kind;
    public Shape        shape;
    public Color       color;
    public boolean      highlighted;
    public org.andengine.c.d.e sprite;

}
