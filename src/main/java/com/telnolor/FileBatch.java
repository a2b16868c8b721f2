/*
 * Immutable pair of a file array and a separately supplied count.
 */
package com.telnolor;

import java.io.File;

public final class FileBatch {

    public final File[] files;
    public final int count;

    public FileBatch(File[] files, int count) {
        this.files = files;
        this.count = count;
    }
}
