package com.telnolor;

public abstract class Described extends BaseDescribed {
    @Override
    public String toString() {
        // toString always returns describe(), so subclasses supply their text there.
        return describe();
    }

    public abstract String describe();
}
