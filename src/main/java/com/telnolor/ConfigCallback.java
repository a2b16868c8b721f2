package com.telnolor;

/**
 * Answer of a house-ad page config parse: 0 parsed, 1 failed.
 */
public interface ConfigCallback {
    /**
     * A code of 0 means parsed and 1 means failed; the state accompanies either.
     */
    void onConfig(PageState state, int code);
}
