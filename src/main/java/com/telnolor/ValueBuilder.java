/*
 * Mutable holder with a fixed mode; first, second, label and entries start null, and the boolean
 * argument is not kept.
 */
package com.telnolor;

import java.util.ArrayList;

public final class ValueBuilder {
    public final int mode;
    public Object first;
    public Object second;
    public String label;
    public ArrayList entries;

    public ValueBuilder(int mode, boolean z) {
        this.mode = mode;
    }
}
