package com.telnolor;

public class DefaultDispatcher {
    /** Stands for null as the first value of a {@link MutableFlow}. */
    public static final Object EMPTY = new Object();

}
