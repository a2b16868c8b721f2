/*
 * Abstract SuspendQuery subtype that adds no behaviour; its constructor passes the int straight to
 * the superclass.
 */
package com.telnolor;

public abstract class BaseCounterTask extends SuspendQuery {
    public BaseCounterTask(int i) {
        super(i);
    }
}
