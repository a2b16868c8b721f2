package com.telnolor;

import android.database.Cursor;

import androidx.arch.core.util.Function;

import java.util.HashMap;

/**
 * Reads the dropped-event rows (log source, reason, count) into the map and the builder.
 */
public final class DropCountMapper implements Function {
    public final EventStore store;
    public final HashMap map;
    public final ValueBuilder builder;
    public final int mode;

    public DropCountMapper(EventStore store, HashMap map, ValueBuilder builder, int mode) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.mode = mode;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            // Only columns 0 and 2 are read; a repeated key keeps the last count.
            this.map.put(cursor.getString(0), cursor.getLong(2));
        }
        // The returned object is new and empty; the counts are reached only through map.
        return new DroppedEventCounts();
    }
}
