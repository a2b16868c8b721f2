/*
 * Provider whose get ignores every stored field and builds a new EventWriter on each call.
 */
package com.telnolor;

import javax.inject.Provider;

/**
 * The transport event writer's providers.
 */
public final class ComponentHolder implements Provider {
    public DelayedAction helper;
    public Provider primaryProvider;
    public Provider secondaryProvider;
    public Object sourceProvider;
    public Provider closeableProvider;
    public Provider storeProvider;
    public Provider auxiliaryProvider;

    @Override
    public Object get() {
        // Nothing is cached, so two calls return two separate writers.
        return new EventWriter();
    }
}
