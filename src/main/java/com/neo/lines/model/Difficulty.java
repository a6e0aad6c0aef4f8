/*
 * Lists the four difficulty levels and maps each to a fixed index from 0 to 3. Both database
 * classes use that index as their stored key.
 */
package com.neo.lines.model;

public enum Difficulty {

    Easy,
    Medium,
    Hard,
    Impossible;

    public static int toIndex(Difficulty difficulty) {
        int index = 0;
        // Unlike the other index enums, there is no null check here: switching on null throws
        // NullPointerException.
        switch (difficulty) {
            case Medium:
                index = 1;
                break;
            case Hard:
                index = 2;
                break;
            case Impossible:
                index = 3;
                break;
        }
        return index;
    }

    public static Difficulty fromIndex(int index) {
        // Any index outside 0 to 3 returns null.
        Difficulty difficulty = null;
        switch (index) {
            case 0:
                difficulty = Easy;
                break;
            case 1:
                difficulty = Medium;
                break;
            case 2:
                difficulty = Hard;
                break;
            case 3:
                difficulty = Impossible;
                break;
        }
        return difficulty;
    }

}
