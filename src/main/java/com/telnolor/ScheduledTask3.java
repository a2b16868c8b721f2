/*
 * Holds one of two pending-action behaviours, chosen by kind. Kind 0 removes itself from
 * StartupHelper.pendingActions under the StartupHelper class lock, then submits a Callback marked
 * 0 on success or 1 on failure. Any other kind reads a RemoteConfig string for key, stores it on
 * the PageState owner, and then either submits a DispatchTask or posts a Refresher to the
 * AdCallback3 listener.
 */
package com.telnolor;

public final class ScheduledTask3 implements PendingAction {

    /**
     * 0 selects the StartupHelper branch and every other value selects the PageState branch; owner
     * and listener must match that branch's casts or a ClassCastException is thrown.
     */
    public final int kind;

    public final Object owner;

    public final Object key;

    public Object listener;

    public ScheduledTask3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.key = obj2;
        this.listener = obj3;
    }

    @Override // com.telnolor.PendingAction
    public final void onFailure() {
        switch (this.kind) {
            case 0:
                ViewTracker viewTracker = (ViewTracker) this.owner;
                viewTracker.getClass();
                // getClass() on current() throws NullPointerException if it returns null, before
                // the pending action is removed.
                AdCallback3.instance.current().getClass();
                String tag = StartupHelper.TAG;
                synchronized (StartupHelper.class) {
                    StartupHelper.pendingActions.remove(this);
                }
                TaskScheduler.getInstance().submit(new Callback(this, 1));
                return;
            default:
                ((PageState) this.owner).value = "";
                TaskScheduler.getInstance().post(new Refresher((AdCallback3) this.listener, 1));
                return;
        }
    }

    @Override // com.telnolor.PendingAction
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                String tag = StartupHelper.TAG;
                synchronized (StartupHelper.class) {
                    StartupHelper.pendingActions.remove(this);
                }
                TaskScheduler.getInstance().submit(new Callback(this, 0));
                return;
            default:
                String c = RemoteConfig.getInstance().getString((String) this.key);
                PageState pageState = (PageState) this.owner;
                pageState.value = c;
                String str = pageState.value;
                AdCallback3 adCallback3 = (AdCallback3) this.listener;
                // Null and empty values are handled alike: result is cleared and no DispatchTask
                // is made.
                if (str == null || str.isEmpty()) {
                    pageState.result = null;
                    TaskScheduler.getInstance().post(new Refresher(adCallback3, 2));
                    return;
                }
                TaskScheduler.getInstance().submit(new DispatchTask(pageState, str, adCallback3, 15));
                return;
        }
    }
}
