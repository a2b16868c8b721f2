/*
 * Callback with one method for a completed ResultTask and one for an Exception, each returning a
 * boolean.
 */
package com.telnolor;

public abstract interface ResultListener {
    public abstract boolean onResult(ResultTask task);
    public abstract boolean onError(Exception exception);
}
