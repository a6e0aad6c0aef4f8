/*
 * Stores integer values under integer keys in one SQLite table, in a database file named by the
 * caller. Values are read with a parameterised query and written as an insert that replaces any
 * row with the same key.
 */
package com.neo.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Integer settings stored under integer keys in one table.
 */
public class SettingsDatabase extends SQLiteOpenHelper {

    public SettingsDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Settings (SettingKey INTEGER PRIMARY KEY, SettingValue INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns 0 for a key that was never set.
     */
    public int getSetting(int key) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT SettingValue FROM Settings WHERE SettingKey=?",
                new String[] {String.valueOf(key)});
        // An absent key leaves the cursor empty, so moveToFirst is false and 0 comes back.
        int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return value;
    }

    public void setSetting(int key, int value) {
        ContentValues values = new ContentValues();
        values.put("SettingKey", key);
        values.put("SettingValue", value);
        // SettingKey is the primary key, so CONFLICT_REPLACE overwrites a stored value: setting
        // key 1 to 4 and then 5 leaves one row holding 5.
        getWritableDatabase().insertWithOnConflict("Settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
