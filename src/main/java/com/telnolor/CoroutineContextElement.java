package com.telnolor;

/** An element of a {@link CoroutineContext2}, found under its key. */
public interface CoroutineContextElement extends CoroutineContext2 {
    /**
     * The key this element is stored and looked up under.
     */
    LayerMarker getKey();
}
