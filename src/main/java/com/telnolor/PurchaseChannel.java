package com.telnolor;

/** The sending side of a channel, with the compiled code's (continuation, element) order. */
public interface PurchaseChannel {
    /**
     * Continuation first, element second; callers compiled for this order break if it is swapped.
     */
    Object send(Continuation2 continuation, Object element);
}
