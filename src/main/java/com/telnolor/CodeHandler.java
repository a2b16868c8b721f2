package com.telnolor;

import androidx.arch.core.util.Function;

/**
 * Int-type reader: the type picks which platform value a component reports; as a cursor
 * function it reads nothing.
 */
public final class CodeHandler implements Function {
    public final int type;

    public CodeHandler(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object input) {
        // Returns a new empty list on each call; the input is ignored.
        return new java.util.ArrayList();
    }
}
