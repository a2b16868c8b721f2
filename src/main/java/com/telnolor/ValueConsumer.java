package com.telnolor;

/**
 * Gives the loader handle for a registry.
 */
public interface ValueConsumer {
    /**
     * Implementations map a registry to its loader handle.
     */
    LoaderHandle f(LoaderRegistry registry);
}
