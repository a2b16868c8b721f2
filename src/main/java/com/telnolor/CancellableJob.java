/*
 * Declares a context element that reports whether it is active and can be cancelled with a cause.
 */
package com.telnolor;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends CoroutineContextElement {
    boolean isActive();

    void cancelWithCause(CancellationException cancellationException);
}
