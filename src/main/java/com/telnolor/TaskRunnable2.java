/*
 * Runnable that calls one of three static f4 methods on its target, picked by an action code fixed
 * at construction.
 */
package com.telnolor;

public final class TaskRunnable2 implements Runnable
{
    public final com.applovin.impl.f4 target;
    public final int action;
    
    public TaskRunnable2(final com.applovin.impl.f4 target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void run() {
        final int action = this.action;
        if (action == 0) {
            com.applovin.impl.f4.a(this.target);
        }
        else if (action != 1) {
            com.applovin.impl.f4.c(this.target);
        }
        else {
            com.applovin.impl.f4.g(this.target);
        }
    }
}
