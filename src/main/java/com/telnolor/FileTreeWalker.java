/*
 * Walks a single directory level. The first call to nextFile lists the root's children, and each
 * later call returns the next one in listFiles order. After the children it returns the root
 * directory once, and after that it returns null.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class FileTreeWalker extends WalkerBase {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public boolean done;
    public final FileWalker walker;

    @Override
    public final File nextFile() {
        boolean z = this.done;
        File file = this.root;
        FileWalker fileWalker = this.walker;
        // Listing is deferred until the first call and happens at most once, because done blocks a
        // retry after a failed listing.
        if (!z && this.children == null) {
            ((WalkErrorHandler) fileWalker.errorHandler).getClass();
            // listFiles returns null when the root is not a directory or cannot be read.
            this.children = file.listFiles();
            if (this.children == null) {
                ((WalkErrorHandler) fileWalker.errorHandler).getClass();
                this.done = true;
            }
        }
        File[] fileArr = this.children;
        // Covers both a failed listing and an exhausted array. Example: children a and b give a,
        // b, the root, then null.
        if (fileArr == null || this.childIndex >= fileArr.length) {
            // The directory itself is returned once after its children
            if (this.rootVisited) {
                ((WalkErrorHandler) fileWalker.errorHandler).getClass();
                return null;
            }
            this.rootVisited = true;
            return file;
        }
        Intrinsics.checkNotNull(fileArr);
        int i2 = this.childIndex;
        this.childIndex = i2 + 1;
        return fileArr[i2];
    }

    public FileTreeWalker(FileWalker fileWalker, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = fileWalker;
    }
}
