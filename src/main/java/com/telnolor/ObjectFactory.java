package com.telnolor;

/**
 * Makes pooled objects and resets them on release.
 */
public interface ObjectFactory {
    Object create();

    /**
     * Must leave obj as if fresh, since the pool hands it out again.
     */
    void reset(Object obj);
}
