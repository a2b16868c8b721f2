package com.telnolor;

/**
 * Work waiting for the remote config fetch: onSuccess when it arrived, onFailure when it failed.
 */
public interface PendingAction {
    /**
     * Neither method receives the fetched values or the error.
     */
    void onSuccess();

    void onFailure();
}
