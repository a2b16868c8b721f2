/*
 * Abstraction for querying a content Uri and getting a Cursor back.
 */
package com.telnolor;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuerier {
    Cursor query(Uri route);
}
