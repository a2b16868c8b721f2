/*
 * File types, each with the extension their file names end in.
 */
package com.telnolor;

public enum ArchiveType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ArchiveType(String extension) {
        this.extension = extension;
    }
}
