package com.telnolor;

public final class MapBuilder {
    /** Tells the handler which permissions were granted (all = every one asked). */
    public static void dispatchGranted(java.util.ArrayList granted, boolean all, PermissionHandler handler) {
        // A null handler means the result is dropped without an error.
        if (handler != null) {
            handler.onGranted(granted, all);
        }
    }

    /** Tells the handler which permissions were denied (never = "don't ask again"). */
    public static void dispatchDenied(java.util.ArrayList denied, boolean never, PermissionHandler handler) {
        if (handler != null) {
            handler.onDenied(denied, never);
        }
    }

    /** Appends value, then tail, to sb and returns the text. */
    public static String appendAndBuild(long value, String tail, StringBuilder sb) {
        // For example, appending value 5 and tail "s" to "n=" gives "n=5s".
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
