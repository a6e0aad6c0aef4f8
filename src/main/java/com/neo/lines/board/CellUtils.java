package com.neo.lines.board;

import java.util.ArrayList;

import com.neo.lines.model.Cell;

/**
 * Cell utility methods for the game board.
 */
public final class CellUtils {

    /**
     * Find all unoccupied cells in the board.
     * @param cells the board grid
     * @param cols number of columns
     * @param rows number of rows
     * @return list of empty cells
     */
    public static ArrayList findEmptyCells(Cell[][] cells, int cols, int rows) {
        // This collects the cells with no ball; the result is
        // empty when the board is full.
        ArrayList empty = new ArrayList();
        for (int r = 0; r < rows; ++r) {
            for (int c = 0; c < cols; ++c) {
                if (cells[r][c].empty) {
                    empty.add(cells[r][c]);
                }
            }
        }
        return empty;
    }
}
