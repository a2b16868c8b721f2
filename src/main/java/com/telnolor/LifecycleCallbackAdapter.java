/*
 * Lifecycle observer whose behaviour depends on kind. Kind 0 cancels a job and finishes a
 * lifecycle controller once the owner's state is DESTROYED. Any other kind removes a menu provider
 * from a menu host on ON_DESTROY.
 */
package com.telnolor;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LifecycleCallbackAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // target and argument are cast according to kind, so kind 0 needs a LifecycleController
        // and a CancellableJob, and other kinds need a MenuHostHelper and a MenuProvider.
        switch (this.kind) {
            case 0:
                // The controller's pause/resume queue is private; its public part is finish().
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    ((CancellableJob)this.argument).cancelWithCause(null);
                    ((LifecycleController)this.target).finish();
                }
                return;
            default:
                // Checks the event rather than the state, so removal happens on the destroy event
                // itself.
                if (event == Lifecycle.Event.ON_DESTROY)
                    ((MenuHostHelper)this.target).removeMenuProvider((MenuProvider)this.argument);
                return;
        }
    }
}
