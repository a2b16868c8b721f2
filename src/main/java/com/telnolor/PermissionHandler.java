package com.telnolor;

/**
 * Hears the outcome of a runtime permission request.
 */
public interface PermissionHandler {
}
