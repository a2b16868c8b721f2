package com.telnolor;

/** The receiving side of a channel. */
public interface EventCollector {
    /**
     * Returns Object, so callers must cast what they receive.
     */
    Object receive(Continuation2 continuation);
}
