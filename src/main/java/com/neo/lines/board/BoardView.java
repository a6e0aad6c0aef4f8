package com.neo.lines.board;

import com.neo.lines.model.Cell;
import org.andengine.c.d.a_2;
import org.andengine.c.d.e;

/**
 * Renders the game board — draws cell sprites, handles highlighting,
 * cell hit detection, and board-to-screen coordinate mapping.
 */
public final class BoardView {
    private static BoardView instance;

    private Cell[][] cells = null;
    private a_2[][] sprites = null;
    private int cols = 9;
    private int rows = 9;

    public static BoardView getInstance() {
        if (instance == null) {
            instance = new BoardView();
        }
        return instance;
    }

    private BoardView() {
    }

    /**
     * Set up the view with board state references.
     */
    public final void setup(Cell[][] cells, a_2[][] sprites, int cols, int rows) {
        this.cells = cells;
        this.sprites = sprites;
        this.cols = cols;
        this.rows = rows;
    }

    /**
     * Deselect all cells.
     */
    public final void deselectAll() {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Cells are indexed [row][column], the same as position.y and position.x.
                if (this.cells[r][c].highlighted) {
                    this.deselect(this.cells[r][c]);
                }
            }
        }
    }

    /**
     * Deselect a single cell.
     */
    private void deselect(Cell cell) {
        cell.highlighted = false;
        int col = (int) cell.position.x;
        int row = (int) cell.position.y;
        // Frame 0 is the unhighlighted look and frame 1 is the highlighted one.
        this.sprites[row][col].a(0);
    }

    /**
     * Select a cell for highlighting.
     */
    public final void select(Cell cell) {
        if (cell != null) {
            cell.highlighted = true;
            int col = (int) cell.position.x;
            int row = (int) cell.position.y;
            this.sprites[row][col].a(1);
        }
    }

    /**
     * Find which cell contains the given screen coordinates.
     */
    public final Cell cellAt(float x, float y) {
        // Inverts setSpritePosition: the board starts at x 6, y 80 and a cell is 52 pixels, so x
        // 110 gives column (110 - 6) / 52 = 2.
        int col = (int) Math.floor((x - 6) / 52);
        int row = (int) Math.floor((y - 80) / 52);

        // The bound is a literal 9, not cols or rows, so this only matches boards of 9 by 9.
        if (col >= 0 && col < 9 && row >= 0 && row < 9) {
            return this.cells[row][col];
        }
        return null;
    }

    /**
     * Find the currently selected (highlighted) cell.
     */
    public final Cell getSelectedCell() {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (this.cells[r][c].highlighted) {
                    return this.cells[r][c];
                }
            }
        }
        return null;
    }

    /**
     * Update a sprite position to match its cell position.
     */
    public static void updateSpritePosition(Cell cell) {
        if (cell.sprite != null) {
            setSpritePosition(cell.position.x, cell.position.y, cell.sprite);
        }
    }

    /**
     * Position a sprite at board coordinates.
     */
    public static void setSpritePosition(float x, float y, e sprite) {
        // A board position of (2, 3) is placed at pixel (2*52+6, 3*52+80) = (110, 236).
        sprite.a_((int) (x * 52) + 6, (int) (y * 52) + 80);
    }

    /**
     * Move a cell's content and sprite to another cell, leaving the source cell free.
     */
    public final void moveCell(Cell to, Cell from) {
        if (from != null && to != null) {
            // Selection is cleared first so the highlight does not stay on the cell being left.
            deselect(from);

            from.empty = true;
            to.kind = from.kind;
            to.color = from.color;
            to.shape = from.shape;
            to.sprite = from.sprite;

            updateSpritePosition(to);
            to.empty = false;
        }
    }
}
