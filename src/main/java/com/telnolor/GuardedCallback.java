/*
 * Both callbacks share one done flag, so after a failure a later load is dropped and the other way
 * round. With a null listener the first outcome is still used up and later outcomes are ignored.
 */
package com.telnolor;

// forwards only the first reported outcome to the listener
public final class GuardedCallback implements EventDataSource {
    public boolean done;
    public final LoadListener listener;

    public GuardedCallback(LoadListener loadListener) {
        this.listener = loadListener;
        this.done = false;
    }

    @Override
    public final void onFailed(EventTracker tracker) {
        if (!this.done) {
            this.done = true;
            LoadListener loadListener = this.listener;
            if (loadListener != null) {
                loadListener.onFailed(tracker);
            }
        }
    }

    @Override
    public final void onLoaded(AdResult result) {
        // The cast runs before the done check, so a result that is not a LoadedAdResult throws
        // ClassCastException even after an outcome has been delivered.
        LoadedAdResult concreteAd = (LoadedAdResult) result;
        if (!this.done) {
            this.done = true;
            LoadListener loadListener = this.listener;
            if (loadListener != null) {
                loadListener.onLoaded(concreteAd);
            }
        }
    }
}
