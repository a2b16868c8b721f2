package com.telnolor;

import kotlin.coroutines.Continuation;

/** The sending side of a channel, with the compiled code's (continuation, element) order. */
public interface PurchaseChannel {
    /**
     * The continuation comes first, unlike kotlinx SendChannel.send(element).
     */
    Object send(Continuation continuation, Object element);
}
