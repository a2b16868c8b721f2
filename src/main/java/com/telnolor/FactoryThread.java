package com.telnolor;

/**
 * The thread the thread factories create: TypedThreadFactory's default kind and
 * NamedThreadFactory2 (with a name) when asked for one.
 */
public final class FactoryThread extends Thread {
    public FactoryThread(Runnable r) {
        super(r);
    }

    /**
     * Arguments are swapped into Thread's (Runnable, String) order.
     */
    public FactoryThread(String name, Runnable r) {
        super(r, name);
    }
}
