/*
 * Enumerates three bridge kinds, each carrying a lowercase string that toString returns.
 */
package com.telnolor;

public enum BridgeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    BridgeType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
