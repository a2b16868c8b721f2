/*
 * Immutable holder pairing an int id with a ResultHolder type and a label string.
 */
package com.telnolor;

public final class TypedRef {
    public final int id;
    public final ResultHolder type;
    public final String label;

    public TypedRef(int id, ResultHolder type, String label) {
        this.id = id;
        this.type = type;
        this.label = label;
    }
}
