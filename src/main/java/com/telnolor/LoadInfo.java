/*
 * Keeps one last load time as a long, zero until set.
 */
package com.telnolor;

public final class LoadInfo {
    public long lastLoadTime;
}
