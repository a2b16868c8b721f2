/*
 * A coroutine mutex that starts unlocked; the one-argument lock delegates to the two-argument lock
 * with a null owner.
 */
package com.telnolor;

/** kotlinx's MutexImpl, created unlocked. */
public final class LockImpl extends kotlinx.coroutines.sync.MutexImpl implements Mutex {
    public LockImpl() {
        super(false);
    }

    @Override
    public Object lock(kotlin.coroutines.Continuation continuation) {
        return lock(null, continuation);
    }
}
