/*
 * Binds SettingsDatabase to the database name LinesDeluxeSettingsDB.
 */
package com.neo.lines.db;

import android.content.Context;

import com.neo.settings.SettingsDatabase;

public final class SettingsDb
        extends SettingsDatabase
{

    public SettingsDb(Context context) {
        super(context, "LinesDeluxeSettingsDB");
    }

}
