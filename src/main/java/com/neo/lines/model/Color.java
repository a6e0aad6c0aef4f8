/*
 * Lists the five ball colors and maps each to a fixed index from 0 to 4 for stored boards. toIndex
 * and fromIndex undo each other for every value.
 */
package com.neo.lines.model;

public enum Color {

    Red,
    Green,
    Blue,
    Yellow,
    Purple;

    public static int toIndex(Color color) {
        // null maps to 0, the same as Red. The fixed numbers, not declaration order, decide what
        // saved boards mean.
        int index = 0;
        if (color != null) {
            switch (color) {
                case Green:
                    index = 1;
                    break;
                case Blue:
                    index = 2;
                    break;
                case Yellow:
                    index = 3;
                    break;
                case Purple:
                    index = 4;
                    break;
            }
        }
        return index;
    }

    public static Color fromIndex(int index) {
        // Indexes outside 0 to 4 give null.
        Color color = null;
        switch (index) {
            case 0:
                color = Red;
                break;
            case 1:
                color = Green;
                break;
            case 2:
                color = Blue;
                break;
            case 3:
                color = Yellow;
                break;
            case 4:
                color = Purple;
                break;
        }
        return color;
    }

}
