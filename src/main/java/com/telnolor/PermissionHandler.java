package com.telnolor;

import java.util.ArrayList;

/**
 * Hears the outcome of a runtime permission request.
 */
public interface PermissionHandler {
    /**
     * Both default to doing nothing; override the outcome you need.
     */
    default void onGranted(ArrayList granted, boolean all) {
    }

    default void onDenied(ArrayList denied, boolean never) {
    }
}
