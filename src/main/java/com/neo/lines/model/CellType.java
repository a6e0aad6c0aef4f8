/*
 * Lists the five cell kinds and maps each to a fixed index from 0 to 4, which is the form
 * SaveLoadDb stores. toIndex and fromIndex undo each other for all five values.
 */
package com.neo.lines.model;

public enum CellType {

    Cell,
    Bomb,
    ColorKiller,
    ShapeKiller,
    AnyColorShape;

    public static int toIndex(CellType cellType) {
        // null maps to 0, the same as Cell, so it comes back as Cell. Indexes are set explicitly,
        // not by declaration order, and stored saves depend on them staying the same.
        int index = 0;
        if (cellType != null) {
            switch (cellType) {
                case Bomb:
                    index = 1;
                    break;
                case ColorKiller:
                    index = 2;
                    break;
                case ShapeKiller:
                    index = 3;
                    break;
                case AnyColorShape:
                    index = 4;
                    break;
            }
        }
        return index;
    }

    public static CellType fromIndex(int index) {
        // Any index outside 0 to 4 returns null.
        CellType cellType = null;
        switch (index) {
            case 0:
                cellType = CellType.Cell;
                break;
            case 1:
                cellType = CellType.Bomb;
                break;
            case 2:
                cellType = CellType.ColorKiller;
                break;
            case 3:
                cellType = CellType.ShapeKiller;
                break;
            case 4:
                cellType = CellType.AnyColorShape;
                break;
        }
        return cellType;
    }

}
