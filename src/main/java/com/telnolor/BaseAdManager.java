/*
 * Shared base for ad-format managers. It keeps loaded holders per ad unit in bindings, timeout
 * tasks per request id in pendingTasks, and broadcast callbacks per request id in receivers.
 * fetchAd is the entry point: it answers onUnavailable when the core is disabled, starts a
 * subclass request through createRequest and startRequest when needsLoad says so, and otherwise
 * hands back the bound holder or takes the fallback path. loadAdWithListener cancels any earlier
 * timeout for the same id, may register the shared broadcast receiver through registerCallback,
 * and then schedules a PendingTask after getTimeout. Static helpers add a view centred in common
 * layouts and keep a daily show counter in shared preferences.
 */
package com.telnolor;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseAdManager implements AdListenerSource {

    /**
     * Runtime class name, read in the constructor, so each subclass gets its own name rather than
     * this base class's.
     */
    public final String simpleName;
    /**
     * Maps an ad unit to its loaded AdHolder5. Every access in bind, unbind and getBinding
     * synchronizes on this map itself, not on the instance monitor that the synchronized methods
     * use.
     */
    public final ArrayMap bindings;
    /**
     * Maps a request id to the timeout Runnable scheduled on TaskScheduler. It is only touched
     * inside the synchronized methods cancelTask and loadAdWithListener.
     */
    public final HashMap pendingTasks;
    public final HashMap cache;
    public final Object lock;
    /**
     * Maps a request id to the ScheduledTask built by registerCallback, in insertion order.
     * unregisterReceiver2 looks here first to decide whether there is a registry entry to drop.
     */
    public final LinkedHashMap receivers;

    public BaseAdManager() {
        lock = new Object();
        simpleName = getClass().getSimpleName();
        bindings = new ArrayMap();
        pendingTasks = new HashMap();
        cache = new HashMap();
        receivers = new LinkedHashMap();
    }

    /**
     * Inserts the view at index 0 at wrap-content size. The params are converted to the root's own
     * LayoutParams type so that a horizontal-centre rule applies; any other ViewGroup gets plain
     * params with no centring. A failure from addView, such as the view already having a parent,
     * is printed and ignored.
     */
    public static void addCenteredView(ViewGroup root, View view) {
        ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams linearLayoutParams = defaultLayoutParams;
        if (root instanceof FrameLayout) {
            linearLayoutParams = new FrameLayout.LayoutParams(defaultLayoutParams);
            ((FrameLayout.LayoutParams) linearLayoutParams).gravity = 1;
        } else if (root instanceof LinearLayout) {
            linearLayoutParams = new LinearLayout.LayoutParams(defaultLayoutParams);
            ((LinearLayout.LayoutParams) linearLayoutParams).gravity = 1;
        } else if (root instanceof RelativeLayout) {
            linearLayoutParams = new RelativeLayout.LayoutParams(defaultLayoutParams);
            ((RelativeLayout.LayoutParams) linearLayoutParams).addRule(14);
        } else if (root instanceof ConstraintLayout) {
            linearLayoutParams = new ConstraintLayout.LayoutParams(defaultLayoutParams);
            ((ConstraintLayout.LayoutParams) linearLayoutParams).startToStart = 0;
            ((ConstraintLayout.LayoutParams) linearLayoutParams).endToEnd = 0;
        }
        try {
            root.addView(view, 0, linearLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the current time and a stored timestamp with the same decoded SimpleDateFormat
     * pattern, in the default time zone, and returns whether the two strings are equal. How coarse
     * a match counts as "today" therefore depends entirely on that pattern.
     */
    public static boolean isShownToday() {
        Context context = AdCallback3.instance.getContext();
        long j = System.currentTimeMillis();
        String prettyTime = StringCipher.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(prettyTime);
        Date date = new Date();
        date.setTime(j);
        String simpleDate = simpleDateFormat.format(date);
        String prettyCount = StringCipher.decode(new byte[]{}, new byte[]{});
        SharedPreferences settings = context.getSharedPreferences(PrefsUtil.getPrefsName(context), Context.MODE_PRIVATE);
        // getLong is only reached when the key exists. Otherwise j becomes 0, so the stored side
        // formats as the epoch and matches only if the current time formats the same way.
        if (settings.contains(prettyCount)) {
            j = settings.getLong(prettyCount, 0);
        } else {
            j = 0;
        }
        date.setTime(j);
        String tempDate = simpleDateFormat.format(date);
        return simpleDate.equals(tempDate);
    }

    /**
     * Bumps a daily counter. If isShownToday reports a match, the count is read and written back
     * plus one; otherwise it restarts at 1. For example, a stored 2 becomes 3 on a matching day,
     * and the first call on a non-matching day writes 1. The current time is then stored. Any
     * exception is printed and swallowed, so callers never see a failure.
     */
    public static void recordDailyShow() {
        try {
            Context context = AdCallback3.instance.getContext();
            String recordCount = StringCipher.decode(new byte[]{}, new byte[]{});
            if (isShownToday()) {
                //当天
                String prettyCount = StringCipher.decode(new byte[]{}, new byte[]{});
                int todayAdCount = PrefsUtil.getInt(context, prettyCount, 0);
                PrefsUtil.putInt(context, StringCipher.decode(new byte[]{}, new byte[]{}), todayAdCount + 1);
            } else {
                //非当天
                String prettyCount = StringCipher.decode(new byte[]{}, new byte[]{});
                PrefsUtil.putInt(context, prettyCount, 1);
            }
            String recordTime = StringCipher.decode(new byte[]{}, new byte[]{});
            long j = System.currentTimeMillis();
            SharedPreferences.Editor editor = PrefsUtil.edit(context);
            editor.putLong(recordTime, j);
            // commit writes synchronously, so the timestamp is persisted before the method
            // returns.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the removed holder, or null if none was bound. Afterwards needsLoad treats a
     * non-type-0 unit as needing a load again.
     */
    public final AdHolder5 unbind(AdUnit adUnit) {
        synchronized (bindings) {
            return (AdHolder5) bindings.remove(adUnit);
        }
    }

    /**
     * Drops this manager's callback for requestId from the static ReceiverRegistry.callbacks. If
     * that empties the map, it unregisters the single application-wide receiver, detaches its
     * handler and nulls the static field, so the next registerCallback builds a new one. The local
     * receivers entry is removed even when the context or callback is null. Nothing happens when
     * requestId has no local entry.
     */
    public final synchronized void unregisterReceiver2(Object requestId) {
        if (receivers.get(requestId) != null) {
            Context context = AdCallback3.instance.getContext();
            AdCallback2 callback = (AdCallback2) receivers.get(requestId);
            ConcurrentHashMap callbackMap = ReceiverRegistry.callbacks;
            if (context != null && callback != null) {
                callbackMap = ReceiverRegistry.callbacks;
                if (callbackMap.containsKey(requestId)) {
                    callbackMap.remove(requestId);
                    if (callbackMap.size() == 0) {
                        if (ReceiverRegistry.receiver != null) {
                            ReceiverRegistry.receiver.handler = null;
                            context.getApplicationContext().unregisterReceiver(ReceiverRegistry.receiver);
                            ReceiverRegistry.receiver = null;
                        }
                    }
                }

            }
            receivers.remove(requestId);
        }
    }

    /**
     * Cancels and forgets the timeout task for requestId, and does nothing when none is pending.
     * loadAdWithListener calls it first, so a repeated request with the same id does not leave the
     * old timeout scheduled on this manager.
     */
    public final synchronized void cancelTask(Object requestId) {
        if (pendingTasks.get(requestId) != null) {
            String test = StringCipher.decode(new byte[]{}, new byte[]{});
            TaskScheduler.getInstance().cancel((Runnable) pendingTasks.get(requestId));
            pendingTasks.remove(requestId);
        }
    }

    /**
     * Hook used by fetchAd for type-0 units that need no load. The base does nothing, so the
     * callback gets no answer unless a subclass overrides this.
     */
    public void onFallback(FallbackListener fallbackListener) {

    }

    /**
     * The order of checks matters. A disabled core answers onUnavailable(null) before any request
     * is built; needsLoad then chooses between a fresh request and reuse. On reuse, type-0 units
     * go to onFallback with the callback cast to FallbackListener, and all others get the
     * currently bound holder via onReady.
     */
    @Override
    public final void fetchAd(Context context, AdUnit adUnit, AdCallback adCallback) {
        if (!AdCallback3.instance.isEnabled()) {
            adCallback.onUnavailable(null);
            return;
        } else if (needsLoad(adUnit)) {
            AdRequest request = createRequest(adUnit);
            startRequest(context, request, adCallback);
            return;
        }
        String requestDetail = StringCipher.decode(new byte[]{}, new byte[]{});
        if (adUnit.getType() == 0) {
            onFallback((FallbackListener) adCallback);
        } else {
            AdHolder5 binding = getBinding(adUnit);
            adCallback.onReady(binding);
        }
    }

    /**
     * Synchronized on the manager. The context is held only through a WeakReference inside the
     * scheduled task. The shared receiver is re-registered for this id only when
     * ReceiverRegistry.isActive is false for the context and the request is not an ExcludedAdType.
     * A null id, or an empty String id, gets no timeout; otherwise the PendingTask runs after
     * getTimeout for the request's unit. When the core is disabled, only the old timeout is
     * cancelled.
     */
    public final synchronized void loadAdWithListener(Context context, final AdRequest request, AdCallback adCallback, Object requestId) {
        Context currentContext;
        cancelTask(requestId);
        AdCallback3 core = AdCallback3.instance;
        if (core.isEnabled()) {
            core.getPolicy();
            String name = StringCipher.decode(new byte[]{}, new byte[]{});
            WeakReference reference = new WeakReference(context);
            currentContext = (Context) reference.get();
            if (!ReceiverRegistry.isActive(currentContext) && !(request instanceof ExcludedAdType)) {
                unregisterReceiver2(requestId);
                registerCallback(core.getContext(), request, adCallback, requestId);
            }
            final PendingTask pendingTask = new PendingTask(this, request, adCallback, requestId, reference);
            // Removed before the id check, so a null or empty id leaves no stale entry behind.
            pendingTasks.remove(requestId);
            if ((requestId == null || ((requestId instanceof String) && TextUtils.isEmpty(requestId.toString())))) {
                return;
            }
            pendingTasks.put(requestId, pendingTask);
            TaskScheduler.getInstance().schedule(pendingTask, getTimeout((AdUnit) request.adUnit));
        }
    }


    public final void bind(AdUnit adUnit, AdHolder5 adHolder) {
        synchronized (bindings) {
            bindings.put(adUnit, adHolder);
        }
    }

    /**
     * A null result is what needsLoad reads as "nothing bound yet".
     */
    public final AdHolder5 getBinding(AdUnit adUnit) {
        synchronized (bindings) {
            return (AdHolder5) bindings.get(adUnit);
        }
    }

    /**
     * Returns true whenever option 1 has mode -1 or 2 or asks for a reload, even if a holder is
     * bound. Otherwise, type-0 units and units that already have a binding need no load, and
     * everything else does. For example, a type-1 unit with no option and no binding returns true,
     * and the same unit after bind returns false.
     */
    public boolean needsLoad(AdUnit adUnit) {
        if (adUnit != null) {
            AdOption cfg = adUnit.getOption(1);
            if (cfg != null) {
                if (cfg.mode == -1 || cfg.mode == 2 || cfg.shouldReload()) {
                    return true;
                }
            }
        }
        if (adUnit.getType() == 0 || getBinding(adUnit) != null) {
            return false;
        }
        return true;
    }

    /**
     * Performs the actual load. preload, load, loadRewarded and loadNative all forward here,
     * passing a decoded name as the fourth argument.
     */
    public abstract void doLoad(Context context, AdUnit adUnit, String t, String name);

    public abstract AdRequest createRequest(AdUnit adUnit);

    /**
     * Delay handed to TaskScheduler.schedule before a request's PendingTask runs.
     */
    public abstract long getTimeout(AdUnit adUnit);

    public void onPrepare(AdUnit adUnit) {

    }

    public abstract int getAdType();

    /**
     * Builds a ScheduledTask over a weak reference to the context. When both context and requestId
     * are non-null, it is stored in the static ReceiverRegistry.callbacks. It is always stored in
     * this manager's receivers map, even for a null id. If no receiver exists yet, one
     * ReceiverHolder is created, given an AdReceiver handler and registered on the application
     * context for a single action; later calls only add map entries.
     */
    public final void registerCallback(Context context, AdRequest request, AdCallback adCallback, Object requestId) {
        WeakReference weakReference = new WeakReference(context);
        ScheduledTask receiver = new ScheduledTask(this, request, adCallback, requestId, weakReference);
        ConcurrentHashMap callbackMap = ReceiverRegistry.callbacks;
        if (context != null && requestId != null) {
            callbackMap = ReceiverRegistry.callbacks;
            callbackMap.put(requestId, receiver);
            if (ReceiverRegistry.receiver == null) {
                ReceiverRegistry.receiver = new ReceiverHolder();
                ReceiverRegistry.receiver.handler = null;
                IntentFilter intentFilter = new IntentFilter();
                byte[] array = {};
                byte[] first = {};
                int j = 0;
                // Repeating-key XOR: each byte of array is XORed with first[j], and j wraps to 0
                // at the end of first. The result is read as UTF-8 to give the action.
                for (int i = 0; i < array.length; i++) {
                    if (j >= first.length) {
                        j = 0;
                    }
                    array[i] ^= first[j];
                    j++;
                }
                String recKey = new String(array, StandardCharsets.UTF_8);
                intentFilter.addAction(recKey);
                ReceiverRegistry.receiver.handler = new AdReceiver();
                context.getApplicationContext().registerReceiver(ReceiverRegistry.receiver, intentFilter);
            }
        }
        receivers.put(requestId, receiver);

    }

    /**
     * The four load entry points differ only in the decoded name they pass to doLoad; the decoded
     * activity string is not passed on.
     */
    public final void preload(Context context, AdUnit adUnit, String t) {
        String activity = StringCipher.decode(new byte[]{}, new byte[]{});
        String name = StringCipher.decode(new byte[]{}, new byte[]{});
        doLoad(context, adUnit, t, name);
    }

    public final void load(Context context, AdUnit adUnit, String t) {
        String activity = StringCipher.decode(new byte[]{}, new byte[]{});
        String cacheName = StringCipher.decode(new byte[]{}, new byte[]{});
        doLoad(context, adUnit, t, cacheName);
    }

    public final void loadRewarded(Context context, AdUnit adUnit, String t) {
        String activity = StringCipher.decode(new byte[]{}, new byte[]{});
        String cacheName = StringCipher.decode(new byte[]{}, new byte[]{});
        doLoad(context, adUnit, t, cacheName);
    }

    public final void loadNative(Context context, AdUnit adUnit, String t) {
        String activity = StringCipher.decode(new byte[]{}, new byte[]{});
        String cacheName = StringCipher.decode(new byte[]{}, new byte[]{});
        doLoad(context, adUnit, t, cacheName);
    }

    public abstract AdConfigProvider getPlatform();
}
