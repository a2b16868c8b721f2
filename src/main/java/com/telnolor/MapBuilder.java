package com.telnolor;

public final class MapBuilder {
    /** Appends value, then tail, to sb and returns the text. */
    public static String appendAndBuild(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * Puts key to value and hands back next, so the calls can be nested.
     */
    public static int putChained(int value, IdMap map, int key, int next) {
        map.put(key, value);
        return next;
    }
}
