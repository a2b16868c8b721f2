package com.telnolor;

/**
 * Whether ads may load now: a premium (VIP) user gets none.
 */
public final class AdGate {
    public static boolean blocked;

    public static void refresh() {
        blocked = Gate.isVip();
    }

    public static boolean isBlocked() {
        return blocked;
    }

    public static boolean canLoad() {
        // Re-reads the VIP state on every call; isBlocked returns the last value read, without
        // refreshing.
        refresh();
        return !blocked;
    }
}
