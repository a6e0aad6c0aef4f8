/*
 * Holds one high score, defaulting to Easy, zero score and stars, an empty name and no timestamp.
 */
package com.neo.lines.model;

import java.util.Date;

public final class HighScore {

    public long id = 0;
    public Difficulty difficulty = Difficulty.Easy;
    public long score = 0;
    public String userName = "";
    public int starCount = 0;
    public Date timestamp = null;

}
