/*
 * Runs one of several deferred actions chosen by kind, using three untyped fields whose meaning
 * depends on kind. Kind 0 covers or hides an ad view according to the manager's coverMode, guarded
 * by the manager's busy flag. Kinds 1 and 2 evaluate a script string in a WebView. Any other kind,
 * as set by the billing constructor, reports an error result for a consume request to its
 * callback.
 */
package com.telnolor;

import android.webkit.WebView;

import java.util.HashMap;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object target;
    public final Object extra;

    /**
     * The parameter order differs from the fields: the string becomes extra, obj becomes the
     * receiver and obj2 becomes the target.
     */
    public TaskRunnable(int i, String str, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.target = obj2;
        this.extra = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseAdManager2 manager = (BaseAdManager2) this.receiver;
                // The busy flag makes this step non-reentrant: a call that arrives while the
                // manager is already inside it returns without doing anything.
                if (!manager.busy) {
                    manager.busy = true;
                    int mode = ((AdSettings) manager.getSettings()).coverMode;
                    // With coverMode 1, an overlay hides the ad when covering window views are
                    // found; otherwise the drawer visibility is updated. Mode 2 always updates the
                    // drawer, mode 3 only hides when views are found, and any other mode does
                    // nothing.
                    if (mode != 1) {
                        if (mode == 2) {
                            manager.updateDrawerVisibility(AdLoadHelper.getActivity(), ((BoundAdRequest) this.target).getView(), (String) this.extra);
                        } else if (mode == 3) {
                            HashMap covering = AdLoadHelper.getWindowViews2(AdLoadHelper.getActivity());
                            if (!covering.isEmpty()) {
                                manager.hideWithOverlay2(covering, ((BoundAdRequest) this.target).getView(), (String) this.extra);
                            }
                            covering.clear();
                        }
                    } else {
                        HashMap covering = AdLoadHelper.getWindowViews2(AdLoadHelper.getActivity());
                        if (!covering.isEmpty()) {
                            manager.hideWithOverlay2(covering, ((BoundAdRequest) this.target).getView(), (String) this.extra);
                        } else {
                            manager.updateDrawerVisibility(AdLoadHelper.getActivity(), ((BoundAdRequest) this.target).getView(), (String) this.extra);
                        }
                        covering.clear();
                    }
                    manager.busy = false;
                    return;
                }
                return;
            // Kinds 1 and 2 make the same script call and differ only in the receiver's type. The
            // getClass call on the receiver throws if it is null, so no script runs then.
            case 1:
                ((ContinuationKey) this.receiver).getClass();
                DefaultEasing.evaluateScript((WebView) this.target, (String) this.extra);
                return;
            case 2:
                ((DefaultEasing) this.receiver).getClass();
                DefaultEasing.evaluateScript((WebView) this.target, (String) this.extra);
                return;
            default:
                // Always reports BillingResponse.ERROR_RESULT. It first records an event built
                // from codes 24 and 4 with that result, then passes the request's value, cast to
                // String, to the callback along with the same result.
                BillingClientImpl client = (BillingClientImpl) this.target;
                client.getClass();
                BillingResult result = BillingResponse.ERROR_RESULT;
                client.record(EventFactory.createEvent(24, 4, result));
                String token = (String) ((ConsumeParams) this.receiver).value;
                ((PurchaseCallback) this.extra).onResult(token, result);
                return;
        }
    }

    /**
     * Fixes kind to 3, which run handles in its default branch.
     */
    public TaskRunnable(BillingClientImpl client, PurchaseCallback callback, ConsumeParams action) {
        this.kind = 3;
        this.target = client;
        this.extra = callback;
        this.receiver = action;
    }
}
