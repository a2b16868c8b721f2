/*
 * Declares a disposable handle that can be cancelled with a cause and that exposes its parent job.
 */
package com.telnolor;

public interface ChildJob extends Disposable {
    boolean cancel(Throwable cause);

    ParentJob getParent();
}
