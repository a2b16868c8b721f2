/*
 * Keeps a pending list: post appends under the instance lock and peek reads the head without
 * removing it. getPending returns the live list, so a caller reading it bypasses that lock. The
 * database methods return null or empty results.
 */
package com.telnolor;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The transport events store. Nothing opens its database: no event is ever recorded (no network).
 */
public final class EventStore implements DatabaseHolder, RetentionTarget, TaskStore {
    public final EventClock clock = new EventClock();
    public final EventStoreConfig config = new EventStoreConfig();
    public final ArrayList<Object> pending = new ArrayList<>();

    /**
     * Applies the function to the cursor and closes the cursor in every case, even when the
     * function throws; the cursor must be non-null.
     */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a parenthesised id list: ids 3 and 7 give "(3,7)", and no ids give "()". The length
     * check against 1 puts a comma before every id except the first.
     */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public ArrayList loadEvents(SQLiteDatabase database, TransportContext transportContext, int limit) {
        return new ArrayList();
    }

    public void recordLogEventDropped(long count, Object reason, String logSource) {
    }

    public void recordDroppedEvent(long count, Object reason, String logSource) {
    }

    /**
     * Runs the work directly on the calling thread, with no lock or transaction.
     */
    public void runGuarded(Runnable work) {
        work.run();
    }

    public synchronized void post(Object work) {
        this.pending.add(work);
    }

    public synchronized Object peek() {
        // Returns null when nothing is pending.
        return this.pending.isEmpty() ? null : this.pending.get(0);
    }

    public List getPending() {
        return this.pending;
    }
}
