package com.telnolor;

/** A reference to a property or function (kotlin.jvm.internal.CallableReference). */
public interface CallableReference {
    /**
     * This is kotlin's own sentinel instance, so identity checks against kotlin's value match.
     */
    Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    String getName();
}
