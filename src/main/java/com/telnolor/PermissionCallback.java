/*
 * Callback for the outcomes of a runtime permission request; every method has an empty default, so
 * an implementer overrides only the answers it handles.
 */
package com.telnolor;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Answers of a runtime permission request.
 */
public interface PermissionCallback {
    default void onPermissionsGranted(Activity activity, ArrayList requested, ArrayList granted, boolean all, PermissionHandler handler) {
    }

    default void onPermissionsDenied(Activity activity, ArrayList requested, ArrayList denied, boolean never, PermissionHandler handler) {
    }

    default void retryPermissions(boolean granted) {
    }

    default void requestBackgroundPermission() {
    }
}
