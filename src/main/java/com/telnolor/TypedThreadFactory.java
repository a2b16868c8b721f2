/*
 * Makes threads according to kind: 0 gives a thread named for Glide active resources that wraps
 * its runnable, 1 gives a daemon thread named AsynchExecutor-Thread, and any other value gives a
 * FactoryThread.
 */
package com.telnolor;

import java.util.concurrent.ThreadFactory;

public final class TypedThreadFactory implements ThreadFactory {
    public final int kind;

    public TypedThreadFactory(int type) {
        this.kind = type;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                return new Thread(new WrappedRunnable(r, 0), "glide-active-resources");
            case 1:
                Thread t = new Thread(r, "AsynchExecutor-Thread");
                t.setDaemon(true);
                return t;
            default:
                return new FactoryThread(r);
        }
    }
}
