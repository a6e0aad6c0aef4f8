/*
 * Saves and restores one board per difficulty in the SQLite table SaveLoad. saveGame deletes every
 * row for the difficulty, then inserts a row in slot 0. loadGame reads that slot 0 row, returns
 * the board and passes the score back through a one-element array. The 9x9 board is stored as text
 * by serializeCells and read by parseCells, so the two must keep the same layout. onUpgrade drops
 * and recreates the table, which discards all saves.
 */
package com.neo.lines.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.neo.lines.model.Cell;
import com.neo.lines.model.CellType;
import com.neo.lines.model.Color;
import com.neo.lines.model.Difficulty;
import com.neo.lines.model.Shape;

import java.util.Date;

public final class SaveLoadDb extends SQLiteOpenHelper {

    public SaveLoadDb(Context context) {
        super(context, "LinesDeluxeLevelDB", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS SaveLoad (");
        sb.append("ID INTEGER PRIMARY KEY ");
        sb.append(", GameVersion TEXT");
        sb.append(", LevelDifficulty TEXT");
        sb.append(", Score TEXT");
        sb.append(", SlotNumber TEXT");
        sb.append(", Cells TEXT");
        sb.append(", TStamp TEXT )");

        db.execSQL(sb.toString());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Saved games are discarded when the version passed to the constructor rises. The schema
        // below repeats the one in onCreate, so both must change together.
        db.execSQL("DROP TABLE IF EXISTS SaveLoad");
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS SaveLoad (");
        sb.append("ID INTEGER PRIMARY KEY ");
        sb.append(", GameVersion TEXT");
        sb.append(", LevelDifficulty TEXT");
        sb.append(", Score TEXT");
        sb.append(", SlotNumber TEXT");
        sb.append(", Cells TEXT");
        sb.append(", TStamp TEXT )");

        db.execSQL(sb.toString());
    }

    public final void saveGame(Difficulty difficulty, long score, Cell[][] cells) {
        SQLiteDatabase db = getWritableDatabase();

        // This removes rows of every slot for the difficulty, so after the insert that difficulty
        // has exactly one row.
        db.delete("SaveLoad", "LevelDifficulty" + "=" + Difficulty.toIndex(difficulty), null);

        String levelDifficulty = "" + Difficulty.toIndex(difficulty);
        // Saves always use slot 0, which is the slot loadGame queries.
        String slotNumber = String.valueOf(0);
        String serializedCells = SaveLoadDb.serializeCells(cells);
        // Milliseconds since the epoch, stored as text.
        String timeStamp = "" + new Date().getTime();

        ContentValues values = new ContentValues();
        values.put("GameVersion", "1");
        values.put("LevelDifficulty", levelDifficulty);
        values.put("SlotNumber", slotNumber);
        // Stored in a TEXT column and read back with Integer.parseInt, so scores must stay within
        // int range to load.
        values.put("Score", score);
        values.put("Cells", serializedCells);
        values.put("TStamp", timeStamp);

        db.insert("SaveLoad", null, values);
    }

    /**
     * score is an out parameter and needs length of at least 1. If no save exists it is left
     * untouched and null is returned.
     */
    public final Cell[][] loadGame(Difficulty difficulty, int[] score) {
        Cell[][] cells = null;

        String levelDifficulty = "" + Difficulty.toIndex(difficulty);
        String slotNumber = String.valueOf(0);

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM SaveLoad WHERE LevelDifficulty=? AND SlotNumber=?",
                new String[] {levelDifficulty, slotNumber}
        );

        if (cursor.moveToFirst()) {
            score[0] = Integer.parseInt(cursor.getString(cursor.getColumnIndex("Score")));
            String serializedCells = cursor.getString(cursor.getColumnIndex("Cells"));

            cells = SaveLoadDb.parseCells(serializedCells);
        }
        cursor.close();

        return cells;
    }

    // Each cell is written as "empty,type,shape,color;" row by row on a 9x9 board
    private static String serializeCells(Cell[][] cells) {
        // For example, an empty plain red sphere cell gives "1,0,0,0;", and 81 such entries make
        // up the whole string. A null kind, shape or color is written as 0, so it comes back as
        // Cell, Sphere or Red.
        String string = "";
        for (int y = 0; y < 9; y++) {
            for (int x = 0; x < 9; x++) {
                // cells must be at least 9x9 with no null entries. highlighted and sprite are not
                // stored.
                Cell cell = cells[y][x];
                string += (cell.empty ? "1" : "0") + ",";
                string += CellType.toIndex(cell.kind)  + ",";
                string += Shape.toIndex(cell.shape)    + ",";
                string += Color.toIndex(cell.color);
                string += ";";
            }
        }
        return string;
    }

    private static Cell[][] parseCells(String string) {
        int x = 0;
        int y = 0;
        Cell[][] cells = new Cell[9][9];
        // split drops the trailing empty piece, so a full save yields 81 items. More than 81 would
        // reach row 9 and throw.
        for (String item : string.split(";")) {
            String[] properties = item.split(",");
            Cell cell = new Cell();
            cells[y][x] = cell;
            // Positions are not stored. They are rebuilt from each entry's place in the string.
            cell.position.x = x;
            cell.position.y = y;
            cell.empty = properties[0].equals("1");
            cell.kind = CellType.fromIndex(Integer.parseInt(properties[1]));
            cell.shape = Shape.fromIndex(Integer.parseInt(properties[2]));
            cell.color = Color.fromIndex(Integer.parseInt(properties[3]));
            // For example, after the ninth item of row 0, x reaches 9, so y becomes 1 and x resets
            // to 0.
            if (++x >= 9) {
                ++y;
                x = 0;
            }
        }
        return cells;
    }

}
