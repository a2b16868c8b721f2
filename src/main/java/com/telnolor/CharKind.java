/*
 * Nine shared CharKind constants are each built with the same argument 11, so they differ only by
 * object identity; the constructor passes its int straight to BaseCounterTask.
 */
package com.telnolor;

public final class CharKind extends BaseCounterTask {
    public static final CharKind HIGH = new CharKind(11);
    public static final CharKind MEDIUM = new CharKind(11);
    public static final CharKind LOW = new CharKind(11);
    public static final CharKind IDLE = new CharKind(11);
    public static final CharKind URGENT = new CharKind(11);
    public static final CharKind BACKGROUND = new CharKind(11);
    public static final CharKind DEFERRED = new CharKind(11);
    public static final CharKind CRITICAL = new CharKind(11);
    public static final CharKind NORMAL = new CharKind(11);

    public CharKind(int i) {
        super(i);
    }
}
