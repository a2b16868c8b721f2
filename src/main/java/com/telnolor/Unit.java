package com.telnolor;

/** The app's name for kotlin.Unit: the one value a function returns when it returns nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /**
     * Private constructor, so INSTANCE is the only value.
     */
    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
