package com.telnolor;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class TagLoadCallback implements ViewTreeObserver.OnDrawListener {
    public final BaseAdManager2 owner;
    public final ViewGroup parent;
    public final String tag;
    public final ViewGroup target;

    public TagLoadCallback(BaseAdManager2 owner, String tag, ViewGroup parent) {
        this.owner = owner;
        this.parent = parent;
        this.tag = tag;
        this.target = parent;
    }

    @Override
    public final void onDraw() {
        this.owner.onContainerDraw(this.target, this.tag);
        BaseAdManager2 manager = this.owner;
        if (((AdSettings) manager.getSettings()).mode != 0
                && AdHelper.getViewSource() != null
                && !AdHelper.collectViews(AdHelper.getViewSource()).isEmpty()) {
            Object lock = manager.lock;
            synchronized (lock) {
                ArrayList views = AdHelper.collectViews(AdHelper.getViewSource());
                if (views.isEmpty()) {
                    return;
                }

                Iterator iterator = views.iterator();

                // stop unless a visible view of the expected kind is present
                View v;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    v = (View) iterator.next();
                } while (!v.getClass().getSimpleName()
                        .contains(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                        || !BaseAdManager2.containsViewOfClass(v, StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                        || v.getVisibility() != 0);
            }

            int policy = ((AdSettings) manager.getSettings()).mode;
            if (policy != 1) {
                if (policy != 2) {
                    if (policy != 3) {
                        if (policy == 4) {
                            manager.applyPolicyFour();
                        }
                    } else {
                        manager.applyPolicyThree();
                    }
                } else {
                    manager.applyPolicyTwo();
                }
            } else {
                manager.applyPolicyFour();
                manager.applyPolicyThree();
                manager.applyPolicyTwo();
            }
        }

    }
}
