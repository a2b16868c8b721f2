/*
 * An immutable pair of an Android context and a file name, both fixed at construction.
 */
package com.telnolor;

import android.content.Context;

public final class FileTarget {
    public final Context context;
    public final String fileName;

    public FileTarget(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
