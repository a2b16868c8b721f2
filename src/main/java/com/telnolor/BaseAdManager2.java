/*
 * Keeps ad holders, per-tag states and listeners, per-unit tags and loaders, and one pending
 * refresh task per unit in maps that are mostly accessed through synchronized methods. A holder
 * gets a container in bindContainer, and an AdUnitRunnable is posted only when its tag's state is
 * 1. scheduleLoad and resetAndLoad drive refreshes: they either load at once or post a
 * DelayedLoadTask for the rest of the remote-configured interval. Ad views are switched between
 * GONE and VISIBLE depending on open drawers and other windows, and hiddenTags records the tags
 * hidden this way. Configured requests start through processRequests, which hands the first one to
 * startRequest together with a QueueDrainListener.
 */
package com.telnolor;

import android.app.Activity;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BaseAdManager2<T extends BoundAdRequest> extends AdComponentBase implements AdStateListener {

    /**
     * Holds at most one delayed refresh per unit, because scheduleLoad cancels the old task
     * through cancelPendingTask before it stores a new one.
     */
    public final HashMap<AdUnit, Runnable> pendingTasks = new HashMap<>();

    /**
     * Holds the configured requests not yet dispatched. processRequests clears it, refills it from
     * settings and then takes the first entry out.
     */
    public final ArrayList<AdRequest2> taskQueue = new ArrayList<>();
    /**
     * Holds the tags of views this manager set to GONE, with no duplicates because each add is
     * guarded by a contains check. bindContainer lets these tags through even when their container
     * is not shown.
     */
    public final ArrayList<String> hiddenTags = new ArrayList<>();
    /**
     * A weak reference, so getListenerRef returns null once the listener has been collected.
     */
    public WeakReference<AdLoadListener> listenerRef = null;

    /**
     * getStateValue reads a missing unit as -1. The tag arguments of its accessors are ignored.
     */
    public final ArrayMap<AdUnit, Integer> stateValues = new ArrayMap<>();

    /**
     * Keyed by view tag, such as the random tag that ensureViewTag assigns.
     */
    public final HashMap<String, T> holders;
    public final HashMap<AdUnit, AdListener> adListeners;
    public final ArrayMap<String, AdLoadListener> listenersById;
    public final ArrayMap<AdUnit, String> tagsByUnit;
    /**
     * getStateById reads a missing tag as 0. State 1 lets bindContainer post the show task, and
     * states 2 and 3 count as shown in isStateShown.
     */
    public final ArrayMap<String, Integer> statesById;

    public boolean initialized;
    /** Set while TaskRunnable 0 runs the cover check. */
    public boolean busy;

    public BaseAdManager2() {
        new ArrayMap<>();
        holders = new HashMap<>();
        adListeners = new HashMap<>();
        listenersById = new ArrayMap<>();
        new ArrayMap<>();
        tagsByUnit = new ArrayMap<>();
        statesById = new ArrayMap<>();
        initialized = false;
    }

    // Searches the view tree for the first DrawerLayout
    public static DrawerLayout findDrawerLayout2(View view) {
        if (view != null) {
            if (view instanceof DrawerLayout) {
                return (DrawerLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    DrawerLayout dl = findDrawerLayout2(vg.getChildAt(i));
                    if (dl != null) return dl;
                }
            }
        }
        return null;
    }

    // Gives the holder's view a random tag if it has none and returns the tag
    public static String ensureViewTag(BoundAdRequest holder) {
        // A holder without a view yields an empty tag and nothing is changed.
        if (holder.getView() == null) return "";
        Object tag = holder.getView().getTag();
        // An empty-string tag is treated like a missing one and replaced. Any other tag is
        // returned through toString.
        if (tag == null || tag.equals("")) {
            holder.getView().setTag(UUID.randomUUID().toString());
        }
        return holder.getView().getTag().toString();
    }

    /**
     * Returns true for the view itself or any descendant at any depth. indexOfChild checks direct
     * children before the recursion. A container that is not a ViewGroup matches only itself.
     */
    public static boolean containsView2(View container, View target) {
        if (container == target) return true;
        if (container instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) container;
            if (vg.indexOfChild(target) >= 0) return true;
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (containsView2(vg.getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    public static boolean containsViewOfClass(View view, String className) {
        // Compares the exact fully qualified runtime class name, so subclasses do not match. It
        // checks the view first and then its descendants.
        if (view.getClass().getName().equals(className)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup vg = (ViewGroup) view;
        for (int i = 0; i < vg.getChildCount(); i++) {
            if (containsViewOfClass(vg.getChildAt(i), className)) return true;
        }
        return false;
    }

    /**
     * Uses the container's tag as the key for loader.close. It does nothing without a tag, with an
     * empty tag or without a loader, and it prints any exception from close instead of throwing
     * it.
     */
    public static void closeTaggedAd(ViewGroup container) {
        if (container == null) return;
        Object v1 = container.getTag();
        if (v1 == null) return;
        String tag = v1.toString();

        Activity activity = AdLoadHelper.getActivity();
        if (tag != null && !tag.isEmpty()) {
            AdHelper3 loader = AdLoadHelper.loader;
            if (loader != null) {
                try {
                    loader.close(activity, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final synchronized void setTagFor(AdUnit unit, String tag) {
        tagsByUnit.put(unit, tag);
    }

    public final synchronized void removeListenerById(String tag) {
        listenersById.remove(tag);
    }

    public final synchronized void removeAdListener(AdUnit unit) {
        adListeners.remove(unit);
    }

    public final synchronized void removeStateById(String tag) {
        statesById.remove(tag);
    }

    public final synchronized void cancelPendingTask(AdUnit unit) {
        if (pendingTasks.get(unit) != null) {
            byte[] data = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) j = 0;
                data[i] ^= key[j];
            }
            new String(data, StandardCharsets.UTF_8);
            // The entry is removed after cancelling, so a second call for the same unit does
            // nothing.
            TaskScheduler.getInstance().cancel(pendingTasks.get(unit));
            pendingTasks.remove(unit);
        }
    }

    public final synchronized int getStateValue(AdUnit unit, String tag) {
        return stateValues.get(unit) == null ? -1 : stateValues.get(unit);
    }

    public final synchronized T getHolderById(String tag) {
        return holders.get(tag);
    }

    public final synchronized String getTagFor(AdUnit unit) {
        return tagsByUnit.get(unit);
    }

    // Hides the view while it sits in a closed part of an open drawer
    public final void updateDrawerVisibility(Activity activity, View view, String tag) {
        // If any argument is missing or empty, visibility and hiddenTags are left unchanged.
        if (activity != null && view != null && tag != null && !tag.isEmpty()) {
            DrawerLayout layout = findDrawerLayout2(activity.getWindow().getDecorView());
            // If the layout does not contain the view or neither side of the drawer is open,
            // control falls through to the code that shows the view and clears its hidden tag.
            if (layout != null && containsView2(layout, view)
                    && (layout.isDrawerOpen(8388611) || layout.isDrawerOpen(8388613))) {
                boolean inDrawer = false;
                try {
                    byte[] data = {};
                    byte[] key = {};
                    for (int i = 0, j = 0; i < data.length; i++, j++) {
                        if (j >= 8) j = 0;
                        data[i] ^= key[j];
                    }
                    // The reflected DrawerLayout method takes a View and returns an Integer. If
                    // the lookup or the invoke fails, the error is printed and inDrawer stays
                    // false, so the view ends up hidden.
                    Method method = DrawerLayout.class.getDeclaredMethod(new String(data, StandardCharsets.UTF_8), View.class);
                    method.setAccessible(true);
                    // Find the drawer child and check whether it holds the view
                    for (int k = 0; k < layout.getChildCount(); k++) {
                        View child = layout.getChildAt(k);
                        int gravity = (Integer) method.invoke(layout, child);
                        if (gravity == 3 || gravity == 8388611 || gravity == 5 || gravity == 8388613) {
                            // Only the first child whose value matches one of the four listed
                            // numbers is checked, and the loop stops there.
                            inDrawer = containsView2(child, view);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view is inside an open drawer layout but not inside the drawer child, so it
                // is hidden and its tag is recorded once.
                if (!inDrawer) {
                    if (!hiddenTags.contains(tag)) hiddenTags.add(tag);
                    view.setVisibility(View.GONE);
                    return;
                }
            }
            hiddenTags.remove(tag);
            view.setVisibility(View.VISIBLE);
            return;
        }
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= 8) j = 0;
            data[i] ^= key[j];
        }
        new String(data, StandardCharsets.UTF_8);
    }

    public final void loadAdForGroup(ViewGroup container) {
        // Loading requires readable runtime state and a nonzero holderKey. The container's tag
        // then serves as the ad key.
        if (!AdsRuntime.manager.canRead()) return;
        if (((AdSettings) getSettings()).holderKey == 0) return;
        if (container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            if (tag.isEmpty()) return;
            // Closes any ad already open for this tag before loading a new one into the same
            // container.
            closeTaggedAd(container);
            ContainerLoadCallback callback = new ContainerLoadCallback(this, tag, container);
            Activity activity = AdLoadHelper.getActivity();
            if (!tag.isEmpty()) {
                AdHelper3 loader = AdLoadHelper.loader;
                if (loader != null) {
                    try {
                        // ContainerLoadCallback receives this manager, the tag and the container.
                        // Exceptions from load are printed, not thrown.
                        loader.load(activity, tag, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void bindContainer(ViewGroup container, String tag) {
        if (((AdSettings) getSettings()).holderKey == 0) return;
        if (AdLoadHelper.getActivity() != null && container != null) {
            BoundAdRequest holder = getHolderById(tag);
            if (holder == null) return;
            // Only a holder without a container gets one here, so the first container bound stays
            // in place.
            if (holder.getContainer() == null) {
                holder.containerRef = new WeakReference<>(container);
            }
            if (getStateById(tag) != 1) return;
            // A tag hidden by this manager passes even though its container is not shown. Any
            // other tag needs a shown container.
            if (!hiddenTags.contains(tag) && !holder.getContainer().isShown()) return;
            TaskScheduler.getInstance().post(new AdUnitRunnable(0, tag, this, holder));
        }
    }

    public final void dispatchRequest(AdRequest2 request, Runnable onDone) {
        // The final callback travels inside the QueueDrainListener handed to startRequest.
        startRequest(request, new QueueDrainListener(this, onDone));
    }

    public final synchronized void setAdListener(AdUnit unit, AdListener listener) {
        if (adListeners != null) {
            adListeners.put(unit, listener);
        }
    }

    public final synchronized void setStateValue(AdUnit unit, String tag, int value) {
        stateValues.put(unit, value);
    }

    public final synchronized void setAdLoader2(AdUnit unit, String tag, AdHolder5 holder) {
        putAdLoaderMap2(unit, holder);
    }

    public final synchronized void setListenerRef(AdLoadListener listener) {
        listenerRef = new WeakReference<AdLoadListener>(listener);
    }

    // Runs the configured requests one after another, or the callback if there are none
    public final void processRequests(Runnable onDone) {
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= 8) j = 0;
            data[i] ^= key[j];
        }
        new String(data, StandardCharsets.UTF_8);
        taskQueue.clear();
        if (((AdSettings) getSettings()).requests.isEmpty()) {
            // With no configured requests, onDone runs synchronously on the caller's thread.
            onDone.run();
        } else {
            taskQueue.addAll(((AdSettings) getSettings()).requests);
            // Only the first request is dispatched here, and the rest stay in taskQueue.
            dispatchRequest(taskQueue.remove(0), onDone);
        }
    }

    public final synchronized void putStateById(String tag, int state) {
        statesById.put(tag, state);
    }

    public final synchronized void putHolderById(String tag, T holder) {
        holders.put(tag, holder);
    }

    public final synchronized void putListenerById(String tag, AdLoadListener listener) {
        if (listenersById != null)
            listenersById.put(tag, listener);
    }

    public final void hideWithOverlay2(HashMap<WindowManager.LayoutParams, View> overlayViews, View targetView, String targetTag) {
        // A missing view or an empty tag returns without changing visibility.
        if (targetView == null || targetTag == null || targetTag.isEmpty()) {
            byte[] data = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= 8) j = 0;
                data[i] ^= key[j];
            }
            new String(data, StandardCharsets.UTF_8);
            return;
        }

        if (!overlayViews.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : overlayViews.entrySet()) {
                // A type-1000 window whose visible bounds intersect the target ends the loop, so
                // the target is hidden. Because HashMap iteration order is unspecified, a later
                // window that contains the target may never be checked.
                if (entry.getKey().type == 1000) {
                    View overlayView = entry.getValue();
                    Rect overlayBounds = new Rect();
                    overlayView.getGlobalVisibleRect(overlayBounds);
                    Rect targetBounds = new Rect();
                    targetView.getGlobalVisibleRect(targetBounds);
                    if (Rect.intersects(overlayBounds, targetBounds)) {
                        break;
                    }
                } else {
                    View viewToCheck = entry.getValue();
                    // A window of any other type that contains the target makes it visible and
                    // returns at once.
                    if (containsView2(viewToCheck, targetView)) {
                        hiddenTags.remove(targetTag);
                        targetView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }

        // Reached when no window contains the target, or when a type-1000 window overlapped it
        // first.
        if (!hiddenTags.contains(targetTag)) hiddenTags.add(targetTag);
        targetView.setVisibility(View.GONE);
    }

    public final void hideOverlaysIfVisible2() {
        if (((AdSettings) getSettings()).holderKey == 0) return;
        if (AdLoadHelper.getActivity() == null) return;
        // Requires a nonzero holderKey, an activity and at least one root view before it takes the
        // lock.
        if (AdLoadHelper.getRootViews(AdLoadHelper.getActivity()).isEmpty()) return;

        synchronized (lock) {
            // The root views are fetched again under lock, so the list checked is the one current
            // at that moment.
            ArrayList<View> views = AdLoadHelper.getRootViews(AdLoadHelper.getActivity());
            if (!views.isEmpty()) {
                for (View view : views) {
                    // A root view is hidden only if it is visible, its simple class name contains
                    // the first decoded name and its tree holds a view whose class name equals the
                    // second.
                    if (view.getClass().getSimpleName()
                            .contains(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                            && containsViewOfClass(view, StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                            && view.getVisibility() == View.VISIBLE) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public final synchronized AdListener getAdListener2(AdUnit unit) {
        return adListeners.get(unit);
    }

    public final AdHolder5 getOrCreateLoader(AdUnit unit, String tag) {
        // Returns the entry from this manager's own map first. Otherwise it scans loaders for the
        // identical unit reference (compared with ==, not equals) with a non-null value, caches
        // that value and returns it. The tag is not used.
        if (unit == null) return null;
        if (getAdLoaderMap2(unit) != null) {
            return getAdLoaderMap2(unit);
        }
        for (Map.Entry<AdUnit, AdHolder5> entry : loaders.entrySet()) {
            if (unit == entry.getKey() && entry.getValue() != null) {
                putAdLoaderMap2(unit, entry.getValue());
                return entry.getValue();
            }
        }
        return null;
    }

    public final synchronized AdLoadListener getListenerRef() {
        return listenerRef == null ? null : listenerRef.get();
    }

    public final synchronized AdLoadListener getListenerById(String tag) {
        return listenersById.get(tag);
    }

    // Refreshes now if the view was visible long enough, otherwise schedules the refresh
    public final void scheduleLoad(BoundAdRequest holder, String tag, AdResult timer) {
        // Returns without scheduling when there is no timer or when the runtime cannot read.
        if (timer == null) return;
        if (!AdsRuntime.manager.canRead()) return;
        SessionTracker.instance.getState();
        long interval = getRefreshInterval();
        long elapsed = timer.elapsed;
        // Adds the current running stretch to the stored time. Example: interval 30000, stored
        // 12000, running for 5000 ms gives 17000, so the task is posted 13000 ms later.
        if (timer.running && timer.startTime > 0L) {
            elapsed += System.currentTimeMillis() - timer.startTime;
        }
        if (elapsed >= interval) {
            byte[] data = {};
            byte[] key = {};
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= 8) j = 0;
                data[i] ^= key[j];
            }
            new String(data, StandardCharsets.UTF_8);
            resetAndLoad(holder, tag, timer);
            return;
        }
        // The old task is cancelled first, so each unit keeps only one pending refresh.
        cancelPendingTask((AdUnit) holder.unit);
        DelayedLoadTask task = new DelayedLoadTask(this, holder, tag, timer);
        TaskScheduler.getInstance().postDelayed(task, interval - elapsed);
        pendingTasks.put((AdUnit) holder.unit, task);
    }

    public final boolean isStale(BoundAdRequest holder) {
        // A null holder or unit counts as stale, as does a unit loaded 3000000 ms (50 minutes) ago
        // or earlier.
        boolean expired = true;
        if (holder != null && (AdUnit) holder.unit != null) {
            long elapsed = System.currentTimeMillis() - ((AdUnit) holder.unit).getLoadTime();
            if (elapsed < 3000000L) {
                expired = false;
            }
        }
        return expired;
    }

    public final synchronized int getStateById(String tag) {
        Integer state = statesById.get(tag);
        return state == null ? 0 : state;
    }

    public final long getRefreshInterval() {
        // When remote config is present and its key is valid, the fetched interval is written back
        // into settings. Otherwise the last stored value is returned.
        RemoteConfigData config = AdsRuntime.manager.getRemoteConfig();
        if (config != null) {
            String key = config.key;
            if (ChannelFactory.isValid(key)) {
                long refreshInterval = RemoteConfig.getInstance().getRefreshInterval(key);
                ((AdSettings) getSettings()).refreshInterval = refreshInterval;
            }
        }
        return ((AdSettings) getSettings()).refreshInterval;
    }

    public final void resetAndLoad(BoundAdRequest holder, String tag, AdResult timer) {
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= 8) j = 0;
            data[i] ^= key[j];
        }
        new String(data, StandardCharsets.UTF_8);
        // Resets the timer so that the next scheduleLoad measures from zero.
        if (timer != null) {
            timer.elapsed = 0L;
            timer.startTime = 0L;
            timer.running = false;
        }
        holder.refreshing = true;
        holder.autoRefreshed = true;
        // The listener is null when none was registered for the tag. Loading is skipped entirely
        // if the view or its context is missing.
        AdLoadListener listener = getListenerById(tag);
        View view = holder.getView();
        if (view != null && view.getContext() != null) {
            loadAd(view.getContext(), holder, listener);
        }
    }

    public final void hideOverlaysForWindows() {
        HashMap<WindowManager.LayoutParams, View> windows = AdLoadHelper.getWindowViews2(AdLoadHelper.getActivity());
        if (!windows.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : windows.entrySet()) {
                // hideOverlaysIfVisible2 runs once for every window that is not of type 1000,
                // repeating the same root-view check.
                if (entry.getKey().type == 1000) continue;
                hideOverlaysIfVisible2();
            }
        }
    }

    public final synchronized void removeStateValue(AdUnit unit, String tag) {
        stateValues.remove(unit);
    }

    public final synchronized boolean hasHolderFor(AdUnit unit) {
        for (Map.Entry<String, T> entry : holders.entrySet()) {
            // Units are compared by reference.
            if ((AdUnit) entry.getValue().unit == unit) {
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean isStateShown(String tag) {
        return getStateById(tag) == 2 || getStateById(tag) == 3;
    }

    public final synchronized T removeHolderById(String tag) {
        return holders.remove(tag);
    }

    public final void onResume2() {
        // Hides the matching overlays while the drawer is open on either side.
        DrawerLayout dl = findDrawerLayout2(AdLoadHelper.getActivity().getWindow().getDecorView());
        if (dl != null && (dl.isDrawerOpen(8388611) || dl.isDrawerOpen(8388613))) {
            hideOverlaysIfVisible2();
        }
    }

    public final synchronized void removeLoader(AdUnit unit, String tag) {
        removeAdLoaderMap2(unit);
    }

    @Override
    public final void onUnitReleased(AdUnit unit) {
        synchronized (this) {
            tagsByUnit.remove(unit);
        }
    }

    public final boolean isExpired(AdUnit unit) {
        // Uses the same 3000000 ms limit as isStale, but without its null checks.
        long elapsed = System.currentTimeMillis() - unit.getLoadTime();
        return elapsed >= 3000000L;
    }

    // Hides overlays when the visible frame is much smaller than the window, e.g. with the keyboard shown
    public final void onWindowResized2() {
        if (AdLoadHelper.getActivity() != null
                && AdLoadHelper.getActivity().getWindow() != null) {
            View decorView = AdLoadHelper.getActivity().getWindow().getDecorView();
            Rect visibleRect = new Rect();
            decorView.getWindowVisibleDisplayFrame(visibleRect);

            int totalHeight = decorView.getHeight();
            int visibleHeight = visibleRect.bottom - visibleRect.top;
            int diff = totalHeight - visibleHeight;

            // Example: a decor height of 2000 with a visible frame of 1400 gives a difference of
            // 600, which is over 200, so overlays are hidden. A difference of 150 leaves them
            // alone.
            if (diff > 200) {
                hideOverlaysIfVisible2();
            }
        }
    }

    public final synchronized void removeTagFor(AdUnit unit) {
        tagsByUnit.remove(unit);
    }

    // A manager without its own request step ends each queued request at once.
    public void startRequest(AdRequest2 request, QueueDrainListener callback) {
        // Reports failure with a null argument, which ends the request at once.
        callback.onFailed(null);
    }
}
