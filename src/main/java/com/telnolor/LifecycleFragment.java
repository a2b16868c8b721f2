/*
 * Passes a host activity's start, stop and destroy events on to an ActivityLifecycle and links
 * itself under a root lifecycle fragment. On attach it asks Glide's request manager retriever for
 * the activity's root fragment and joins that root's child set unless it is the root; detach and
 * destroy remove the link again. Start and stop set the lifecycle's started flag and then call
 * each listener in the list returned by CollectionUtils.snapshot.
 */
package com.telnolor;

import android.app.Activity;
import android.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A view-less {@link android.app.Fragment} used to listen for lifecycle methods including
 * {@link #onStart()}, {@link #onStop()}, and {@link #onDestroy()} in a running
 * {@link android.app.Activity}.
 */
public final class LifecycleFragment extends Fragment {

    public final ActivityLifecycle lifecycle;

    public final DelayedAction lifecycleCallback;
    /**
     * Fragments that have registered this one as their parent.
     */
    public final HashSet<LifecycleFragment> childFragments;
    public LifecycleFragment parentFragment;
    public ImageRequestManager requestManager;


    public LifecycleFragment() {
        this(new ActivityLifecycle());
    }

    private LifecycleFragment(ActivityLifecycle lifecycle) {
        this.lifecycleCallback = new DelayedAction(this, 11);
        this.childFragments = new HashSet<>();
        this.lifecycle = lifecycle;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Any earlier parent link is dropped first, so a reattached fragment is never listed
            // under two parents.
            if (this.parentFragment != null) {
                this.parentFragment.childFragments.remove(this);
                this.parentFragment = null;
            }
            this.parentFragment =
                    Glide.get(activity).requestManagerRetriever.getLifecycleFragment(activity.getFragmentManager());
            // The root fragment is not added to its own child set.
            if (!equals(this.parentFragment)) {
                this.parentFragment.childFragments.add(this);
            }
        } catch (IllegalStateException e) {
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lifecycle is told of destruction before the parent link is removed.
        this.lifecycle.onDestroy();
        if (this.parentFragment != null) {
            this.parentFragment.childFragments.remove(this);
            this.parentFragment = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.parentFragment != null) {
            this.parentFragment.childFragments.remove(this);
            this.parentFragment = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityLifecycle lifecycle = this.lifecycle;
        lifecycle.started = true;
        // Started is set before listeners run, so a listener that checks it during onStart already
        // sees true.
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtils.snapshot(lifecycle.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityLifecycle lifecycle = this.lifecycle;
        lifecycle.started = false;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtils.snapshot(lifecycle.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{parent=" + getParentFragment() + "}";
    }
}
