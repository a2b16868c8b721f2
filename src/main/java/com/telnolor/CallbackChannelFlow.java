package com.telnolor;

/**
 * Result channel of an app-open show (host = the manager, capacity = the ad type, delegate = the
 * request): passes the result and the outcome on to the caller's ResultCallback.
 */
public final class CallbackChannelFlow {
    public final Object host;
    public final int capacity;
    public final Object delegate;
    /**
     * Typed as Object; results and outcomes reach it only when it is a ResultCallback.
     */
    public final Object callback;
    public final int mode;
    public Object adHolder;

    public CallbackChannelFlow(Object host, int capacity, Object delegate, Object callback, int mode) {
        this.host = host;
        this.capacity = capacity;
        this.delegate = delegate;
        this.callback = callback;
        this.mode = mode;
    }

    /**
     * Stored only; no method of this class reads it.
     */
    public void setAdHolder(Object adHolder) {
        this.adHolder = adHolder;
    }

    public void setResult(Object result) {
        // When the callback is not a ResultCallback, the result is silently dropped.
        if (this.callback instanceof ResultCallback) {
            ((ResultCallback) this.callback).setResult(result);
        }
    }

    public void setFinished(boolean shown) {
        // The shown flag goes to setFinished unchanged, or nowhere if the callback has another
        // type.
        if (this.callback instanceof ResultCallback) {
            ((ResultCallback) this.callback).setFinished(shown);
        }
    }
}
