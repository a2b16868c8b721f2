package com.telnolor;

public interface Mutex extends Lock {
    /** Locks with no owner; suspends while another holds it. */
    Object lock(kotlin.coroutines.Continuation continuation);
}
