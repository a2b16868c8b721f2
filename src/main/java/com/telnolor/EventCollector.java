package com.telnolor;

import kotlin.coroutines.Continuation;

/** The receiving side of a channel. */
public interface EventCollector {
    /**
     * Suspends while the channel is empty. Channel hands this call to kotlinx's receive.
     */
    Object receive(Continuation continuation);
}
