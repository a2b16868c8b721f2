/*
 * Groups the cursor's rows by the string in column 0, each row adding a {column 1, column 2} pair
 * of longs to that key's list in the shared map. It then passes the map's entries through the
 * builder into a new DroppedEventCounts, which apply returns.
 */
package com.telnolor;

import android.database.Cursor;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the dropped-event rows into the map, each log source with its {reason, count} pairs; the
 * builder and the result hold those entries.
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
            String logSource = cursor.getString(0);
            // The first row for a source creates its list, and later rows with the same source
            // append to it, so two rows for one source give a two-element list. Keys already in
            // the map before apply are carried into the result as well.
            if (!this.map.containsKey(logSource)) {
                this.map.put(logSource, new ArrayList());
            }
            ((ArrayList) this.map.get(logSource)).add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        this.builder.entries.addAll(this.map.entrySet());
        DroppedEventCounts counts = new DroppedEventCounts();
        counts.entries.addAll(this.builder.entries);
        return counts;
    }
}
