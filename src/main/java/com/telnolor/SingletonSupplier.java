/*
 * Callable that returns one of four shared instances, chosen by index.
 */
package com.telnolor;

import java.util.concurrent.Callable;

public final class SingletonSupplier implements Callable
{
    public final int index;
    public SingletonSupplier(final int index) {
        this.index = index;

    }

    public final Object call() {
        // Indexes 0 to 2 pick their own holder; any other value, negative ones included, returns
        // DefaultInstanceHolder.instance.
        switch (this.index) {
            case 0:
                return FirstInstanceHolder.instance;
            case 1:
                return SecondInstanceHolder.instance;
            case 2:
                return ThirdInstanceHolder.instance;
            default:
                return DefaultInstanceHolder.instance;

        }
    }
}
