package com.telnolor;

/**
 * A job that others can subscribe to for its completion.
 */
public interface CancellableJobImpl extends CancellableJob {
    /**
     * The returned subscription is what the caller keeps for this registration.
     */
    Subscription subscribe(boolean onCancelling, boolean invokeImmediately, Options options);
}
