package com.neo.scene;

/**
 * A cell's place on the board: x is the column and y the row.
 */
public final class Position {
    /**
     * Floats, though the tests only set whole columns and rows from 0 to 8.
     */
    public float x;
    public float y;
}
