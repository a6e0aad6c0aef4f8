/*
 * Keeps high scores in the SQLite table HighScore, where every column is TEXT, so numbers are
 * written as strings and parsed back when read. findByDifficulty reads the first row for a
 * difficulty, insertScore adds a row and updateScore rewrites the row with a given ID. Each method
 * opens the database and closes it. Each catches every exception and returns its default instead:
 * null, 0 or false.
 */
package com.neo.lines.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.neo.lines.model.Difficulty;
import com.neo.lines.model.HighScore;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class HighScoreDb
        extends SQLiteOpenHelper {

    /**
     * This value is passed to SQLiteOpenHelper as the schema version. onUpgrade is empty, so
     * raising it leaves the existing table unchanged.
     */
    public static int dbVersion = 1;

    public HighScoreDb(Context context) {
        super(context, "LinesDeluxeHighScoreDB", null, dbVersion);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS HighScore (");
        sb.append("ID INTEGER PRIMARY KEY ");
        sb.append(", Level TEXT");
        sb.append(", StarCount TEXT");
        sb.append(", Score TEXT");
        sb.append(", UserName TEXT");
        // insertScore and updateScore both set TimeStamp, so this default only fills rows written
        // without that column.
        sb.append(", TimeStamp TEXT DEFAULT '1' )");

        db.execSQL(sb.toString());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public final HighScore findByDifficulty(Difficulty difficulty) {
        HighScore highScore = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // Level holds the difficulty index as text, so Hard is matched as "2".
            Cursor cursor = db.rawQuery("SELECT * FROM HighScore WHERE " +
                    "Level" + "=?", new String[] {
                    String.valueOf(Difficulty.toIndex(difficulty))}
            );
            // Only the first matching row is read. With no match, null is returned.
            if (cursor.moveToFirst()) {
                highScore = new HighScore();
                // Every column is TEXT, so each number is read as a string and parsed.
                highScore.id = Long.parseLong(
                        cursor.getString(cursor.getColumnIndex("ID")));
                highScore.difficulty = Difficulty.fromIndex(
                        Integer.parseInt(cursor.getString(cursor.getColumnIndex("Level")))
                );
                highScore.score = Integer.parseInt(
                        cursor.getString(cursor.getColumnIndex("Score")));
                highScore.userName = cursor.getString(cursor.getColumnIndex("UserName"));
                highScore.starCount = Integer.parseInt(
                        cursor.getString(cursor.getColumnIndex("StarCount")));

                // This pattern must match the one used when writing. If parse throws, the catch
                // returns the object with the fields above already set and timestamp still null.
                DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
                int index = cursor.getColumnIndex("TimeStamp");
                highScore.timestamp = dateFormat.parse(cursor.getString(index));

            }
            cursor.close();
            db.close();

        } catch (Exception ex) {
        }
        return highScore;
    }

    public final long insertScore(HighScore highScore) {
        // Stays 0 if an exception occurs. SQLiteDatabase.insert itself returns -1 when the insert
        // fails.
        long id = 0;
        try {
            SQLiteDatabase db = getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("Level", "" + Difficulty.toIndex(highScore.difficulty));
            values.put("Score", "" + highScore.score);
            // String concatenation turns a null userName into the text "null".
            values.put("UserName", "" + highScore.userName);
            values.put("StarCount", "" + highScore.starCount);
            // The stored time is always the current time, not highScore.timestamp.
            values.put("TimeStamp", "" + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
                    .format(new Date())
            );

            id = db.insert("HighScore", null, values);
            db.close();

        } catch (Exception ex) {
        }
        return id;
    }

    public final boolean updateScore(HighScore highScore) {
        boolean updated = false;
        try {
            SQLiteDatabase db = getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("Level", "" + Difficulty.toIndex(highScore.difficulty));
            values.put("Score", "" + highScore.score);
            values.put("UserName", "" + highScore.userName);
            values.put("StarCount", "" + highScore.starCount);
            values.put("TimeStamp", "" + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
                    .format(new Date())
            );

            // Matches on the row ID and overwrites every other column, including Level. A count of
            // 0 means no row had that ID.
            int count = db.update("HighScore", values,
                    "ID" + "=?", new String[] {String.valueOf(highScore.id)});

            if (count > 0) {
                updated = true;
            }
            db.close();

        } catch (Exception ex) {
        }
        return updated;
    }

}
