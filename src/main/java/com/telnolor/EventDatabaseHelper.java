/*
 * Opens the events SQLite database through SQLiteOpenHelper, with the name and version supplied by
 * the caller, and creates the events table on first creation.
 */
package com.telnolor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The transport events database.
 */
public final class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final int schemaVersion = 7;

    public EventDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated create harmless; each row stores its payload as a BLOB.
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)");
    }

    /**
     * An upgrade does nothing, so a higher version leaves the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
