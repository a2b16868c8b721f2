/*
 * Two flags, started and finished, both false until set.
 */
package com.telnolor;

public class TrackedAdSession {
    public boolean started;
    public boolean finished;
}
