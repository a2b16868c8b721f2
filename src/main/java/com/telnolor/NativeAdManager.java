/*
 * Manages native ads shown inside tagged ViewGroups through one shared instance that keeps per-tag
 * listeners, slot holders and integer states inherited from BaseAdManager2. loadAd either binds a
 * cached entry straight into the container or schedules a NativeLoadTask on TaskScheduler.
 * showAdIn uses the container tag and the cache age to choose between reusing that entry and
 * calling loadAd again with refreshing set. startRequest serves container-less requests and
 * answers through QueueDrainListener, while bindNativeAd and attachAdView fill a NativeAdView and
 * place it in the container. destroyAd and detachAd undo this per tag, and parts of loadAd and
 * startRequest run under the inherited lock.
 */
package com.telnolor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drink.water.fun.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class NativeAdManager extends BaseAdManager2<AdSlot> implements NativeAdProvider {
    /**
     * The single shared manager, built in the static block with an empty callbacks map and
     * currentState -1.
     */
    public static final NativeAdManager instance;
    /**
     * Maps an AdUnit to the RetryRequest parked when loadAd finds the unit's state already 0.
     * loadAd removes the entry when it starts a fresh load, and destroyAd removes it when the unit
     * is freed.
     */
    public HashMap callbacks;
    /**
     * Starts at -1. loadAd sets it to 4 when it binds a cached entry, and destroyAd and detachAd
     * reset it to -1.
     */
    public int currentState;

    static {
        NativeAdManager nativeAdManager = new NativeAdManager();
        nativeAdManager.callbacks = new HashMap();
        nativeAdManager.currentState = -1;
        instance = nativeAdManager;
    }

    /**
     * Inflates drink_native_ad_layout and registers its headline, body, icon and call-to-action
     * views on the binding's NativeAdView, filling each from the cache entry's NativeAd. It then
     * makes the layout the only child of that NativeAdView. Nothing changes when the listener or
     * viewGroup is null or the binding has no adView.
     */
    public static void bindNativeAd(NativeAdBinding nativeAdBinding, AdCacheEntry adCacheEntry, NativeViewHelper nativeViewHelper, NativeAdLoadListener adLoadListener2, ViewGroup viewGroup) {
        if (adLoadListener2 == null) {
            return;
        }
        // Inflating with attachToRoot false takes layout params from viewGroup without adding the
        // view to it; the view is attached to the NativeAdView at the end instead.
        View inflate = viewGroup != null ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drink_native_ad_layout, viewGroup, false) : null;
        if (inflate == null || nativeAdBinding.adView == null) {
            return;
        }
        TextView textView = (TextView) inflate.findViewById(R.id.ad_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.ad_sub_title);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ad_logo);
        TextView textView3 = (TextView) inflate.findViewById(R.id.download);
        NativeAd nativeAd = adCacheEntry.nativeAd;
        nativeAdBinding.nativeAd = nativeAd;
        // ready must be true before the checks below; otherwise none of the texts or the icon
        // would be filled.
        nativeAdBinding.ready = true;
        if (textView != null && nativeAdBinding.adView != null) {
            nativeAdBinding.adView.setHeadlineView(textView);
            NativeAd nativeAd2 = nativeAdBinding.nativeAd;
            if (nativeAd2 != null && nativeAdBinding.ready) {
                textView.setText(nativeAd2.getHeadline());
            }
        }
        if (textView2 != null && nativeAdBinding.adView != null) {
            nativeAdBinding.adView.setBodyView(textView2);
            NativeAd nativeAd3 = nativeAdBinding.nativeAd;
            if (nativeAd3 != null && nativeAdBinding.ready) {
                textView2.setText(nativeAd3.getBody());
            }
        }
        if (imageView != null && nativeAdBinding.adView != null) {
            nativeAdBinding.adView.setIconView(imageView);
            NativeAd nativeAd4 = nativeAdBinding.nativeAd;
            // The drawable is set only when the ad has an icon, but the ImageView is registered as
            // the icon view either way.
            if (nativeAd4 != null && nativeAd4.getIcon() != null && nativeAdBinding.ready) {
                imageView.setImageDrawable(nativeAdBinding.nativeAd.getIcon().getDrawable());
            }
        }
        if (textView3 != null && nativeAdBinding.adView != null) {
            nativeAdBinding.adView.setCallToActionView(textView3);
            NativeAd nativeAd5 = nativeAdBinding.nativeAd;
            if (nativeAd5 != null && nativeAdBinding.ready) {
                textView3.setText(nativeAd5.getCallToAction());
            }
        }
        // setNativeAd runs after all asset views are registered, the order the Google Mobile Ads
        // native API expects.
        NativeAdView nativeAdView = nativeAdBinding.adView;
        if (nativeAdView != null) {
            nativeAdBinding.nativeAd = nativeAd;
            nativeAdView.setNativeAd(nativeAd);
        }
        // A view may have only one parent, and addView throws IllegalStateException otherwise, so
        // any existing parent is detached first.
        if (inflate.getParent() != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
        // Clearing first keeps a rebind from stacking a second layout inside the same
        // NativeAdView.
        nativeAdBinding.adView.removeAllViews();
        nativeAdBinding.adView.addView(inflate);
    }

    /**
     * Removes only direct children that are NativeAdView instances and ignores a null or empty
     * group. For example, children [A, NativeAdView, B, NativeAdView] become [A, B].
     */
    public static void removeNativeAdViews(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            // iterate backwards so removals do not shift unvisited children
            for (int i = childCount - 1; i >= 0; i--) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof NativeAdView) {
                    viewGroup.removeView(childAt);
                }
            }
        }
    }

    /**
     * Reads the native config from the current SdkCore on every call rather than keeping a copy.
     */
    public static AdConfig getConfig() {
        return AdsRuntime.core.getConfigs().nativeConfig;
    }

    /**
     * Loads an ad for one slot, keyed by its view tag. Unit states read through getStateValue: 0
     * is stored just before a load task is scheduled, and 2 is stored when the context is gone or
     * the unit has no ad unit id. A cached entry is reused only when the state is neither 2 nor
     * -1.
     */
    public final void loadAd(Context context, AdSlot adSlot, NativeAdLoadListener adLoadListener2) {
        SdkCore sdkCore = AdsRuntime.core;
        // When the SDK is disabled, the container is set to GONE so it takes no layout space.
        if (!sdkCore.isEnabled()) {
            if (adSlot != null && adSlot.getContainer() != null) {
                adSlot.getContainer().setVisibility(View.GONE);
            }
            return;
        }
        if (adSlot == null) {
            // inline XOR-decoded string, result unused
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }
        if (adSlot.getContainer() == null) {
            return;
        }
        Object tag = adSlot.getContainer().getTag();
        // Records whether the container had a tag before ensureViewTag runs; state 1 is stored for
        // the tag only in that case.
        boolean untagged = tag == null || tag.toString().isEmpty();
        // The context is held weakly, and the later steps check weakReference.get() for null
        // before using it.
        WeakReference weakReference = new WeakReference(context);
        // The returned tag is the key for every per-container map used below: state, listener,
        // holder, loader and unit owner.
        String ensureViewTag = BaseAdManager2.ensureViewTag(adSlot);
        // The shown-check and the registration happen under one lock, so a tag already in the
        // shown state returns before anything is replaced.
        synchronized (this.lock) {
            if (isStateShown(ensureViewTag)) {
                return;
            }
            if (untagged) {
                putStateById(ensureViewTag, 1);
            }
            getConfig().getClass();
            // A listener already registered for the tag wins. The passed one is stored only when
            // none exists, so refreshes keep the first listener.
            if (getListenerById(ensureViewTag) == null) {
                putListenerById(ensureViewTag, adLoadListener2);
            }
            setListenerRef((NativeAdLoadListener) getListenerById(ensureViewTag));
            putHolderById(ensureViewTag, adSlot);
            // Records this tag as the unit's current owner; showAdIn compares getTagFor against
            // the container tag.
            setTagFor((AdUnit) adSlot.unit, ensureViewTag);
            // Only first loads run preload, because refreshes coming from showAdIn have refreshing
            // set.
            if (!adSlot.refreshing) {
                preload((Context) weakReference.get(), (AdUnit) adSlot.unit, (String) adSlot.placement);
            }
            loadAdForGroup(adSlot.getContainer());
        }
        sdkCore.getConfigs().getClass();
        AdHelper.configure(context, (AdUnit) adSlot.unit, AdTargetingKeys.primary, AdTargetingKeys.secondary);
        // A gone context or an empty id-1 ad unit id skips everything below and stores state 2 for
        // the unit.
        if (weakReference.get() != null && !TextUtils.isEmpty(((AdUnit) adSlot.unit).getAdUnitId(1))) {
            ViewTracker viewTracker = ViewTracker.INSTANCE;
            viewTracker.bindAd(adSlot.getContainer(), new AdLoadCallback(this, adLoadListener2, adSlot, ensureViewTag, 1));
            AdCallback3.instance.current().getClass();
            AdCacheEntry adCacheEntry = (AdCacheEntry) getOrCreateLoader((AdUnit) adSlot.unit, ensureViewTag);
            getConfig().getClass();
            // This is the reuse path: a cached entry is shown only when the slot is neither stale
            // nor expired and the unit's state is neither 2 nor -1. Without a registered listener
            // it returns without loading anything.
            if (adCacheEntry != null && !isStale(adSlot) && !adSlot.expired) {
                AdUnit adUnit = (AdUnit) adSlot.unit;
                if (getStateValue(adUnit, ensureViewTag) != 2 && getStateValue(adUnit, ensureViewTag) != -1) {
                    if (getListenerById(ensureViewTag) != null) {
                        if (!adSlot.refreshing) {
                            loadRewarded((Context) weakReference.get(), (AdUnit) adSlot.unit, (String) adSlot.placement);
                        }
                        // The tag's task and receiver are cancelled only when the unit has no
                        // pending task.
                        if (pendingTasks.get((AdUnit) adSlot.unit) == null) {
                            cancelTask(ensureViewTag);
                            unregisterReceiver2(ensureViewTag);
                        }
                        this.currentState = 4;
                        NativeAdBinding nativeAdBinding = new NativeAdBinding((Context) weakReference.get());
                        NativeViewHelper nativeViewHelper = new NativeViewHelper((Context) weakReference.get());
                        adCacheEntry.binding = nativeAdBinding;
                        // The listener receives the entry first, then bindNativeAd fills the views
                        // and attachAdView inserts them into the container.
                        viewTracker.pauseAd(adSlot.getContainer());
                        ((NativeAdLoadListener) getListenerById(ensureViewTag)).onLoaded(adCacheEntry);
                        ((NativeAdLoadListener) getListenerById(ensureViewTag)).getClass();
                        bindNativeAd(nativeAdBinding, adCacheEntry, nativeViewHelper, (NativeAdLoadListener) getListenerById(ensureViewTag), adSlot.getContainer());
                        attachAdView(adCacheEntry, nativeAdBinding, adSlot.getContainer());
                        loadAdForGroup(adSlot.getContainer());
                    }
                    return;
                }
            }
            // When AdGate refuses, the call ends with no load started and no state changed.
            if (!AdGate.canLoad()) {
                // inline XOR-decoded string, result unused
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                return;
            }
            // A first load marks the unit FALSE in cache, and a refresh removes the mark; detachAd
            // later clears only FALSE marks.
            if (!adSlot.refreshing) {
                cache.put((AdUnit) adSlot.unit, Boolean.FALSE);
            } else {
                cache.remove((AdUnit) adSlot.unit);
            }
            // Both flags are reset, so the next loadAd for this slot counts as a first load unless
            // showAdIn sets them again.
            adSlot.expired = false;
            adSlot.refreshing = false;
            ((AdUnit) adSlot.unit).prepareLoad();
            CompleteCallback completeCallback = new CompleteCallback(this, adSlot, adLoadListener2, weakReference);
            RetryRequest retryRequest = new RetryRequest(this, adSlot, weakReference, adSlot, adLoadListener2);
            // If state 0 shows a load already started and the slot is not expired, no second
            // request is made. Instead, completeCallback is attached with setAdListener and
            // retryRequest is parked in callbacks.
            synchronized (this.lock) {
                if (!adSlot.expired && getStateValue((AdUnit) adSlot.unit, ensureViewTag) == 0) {
                    // inline XOR-decoded string, result unused
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    setAdListener((AdUnit) adSlot.unit, completeCallback);
                    this.callbacks.put((AdUnit) adSlot.unit, retryRequest);
                    return;
                }
                // Otherwise any old listener on the unit is dropped and state 0 is stored before
                // the lock is released, so a concurrent call takes the parking branch above.
                removeAdListener((AdUnit) adSlot.unit);
                setStateValue((AdUnit) adSlot.unit, ensureViewTag, 0);
            }
            // Stamps the start time of this load on the unit.
            long currentTimeMillis = System.currentTimeMillis();
            ((AdUnit) adSlot.unit).setLoadTime(currentTimeMillis);
            this.callbacks.remove((AdUnit) adSlot.unit);
            // inline XOR-decoded string, result unused
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Clears the unit's pending task and the tag's task and receiver before the new
            // NativeLoadTask is scheduled.
            cancelPendingTask((AdUnit) adSlot.unit);
            cancelTask(ensureViewTag);
            unregisterReceiver2(ensureViewTag);
            // NativeLoadTask receives both the retry request and the completion callback along
            // with the weak context and the slot.
            TaskScheduler.getInstance().schedule(new NativeLoadTask(this, weakReference, adSlot, retryRequest, completeCallback));
            return;
        }
        setStateValue((AdUnit) adSlot.unit, ensureViewTag, 2);
    }

    /**
     * Builds an AdLoader for ad unit str with the given loaded listener, then runs
     * NativeLoadCallback on TaskScheduler.execute with str2, the AdListener and i. The method
     * holds the instance monitor, the one destroyAd uses for listenersById, not this.lock.
     */
    public final synchronized void loadNativeAd(Context context, String str, String str2, int i, NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener, AdListener adListener) {
        AdLoader.Builder builder = new AdLoader.Builder(context, str);
        builder.forNativeAd(onNativeAdLoadedListener);
        TaskScheduler.getInstance().execute(new NativeLoadCallback(this, str, str2, builder, adListener, i));
    }

    /**
     * Places the binding's NativeAdView into viewGroup. If the first NativeAdView child is already
     * that view, only the shown bookkeeping runs. Otherwise old NativeAdViews are removed and,
     * unless the tag is already shown, the view is moved in and made visible. Both paths read
     * viewGroup's tag, so the group must be tagged.
     */
    public final void attachAdView(AdCacheEntry adCacheEntry, NativeAdBinding nativeAdBinding, ViewGroup viewGroup) {
        if (viewGroup != null) {
            View adView = nativeAdBinding.adView;
            if (adView != null) {
                NativeAdView nativeAdView = null;
                if (viewGroup.getChildCount() > 0) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt instanceof NativeAdView) {
                            nativeAdView = (NativeAdView) childAt;
                            break;
                        }
                    }
                }
                // The same instance already sits in this group, so nothing is re-added.
                if (nativeAdView == adView && adView.getParent() != null && adView.getParent() == viewGroup) {
                    // inline XOR-decoded string, result unused
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    loadAdForGroup(viewGroup);
                    adCacheEntry.onShown();
                    onAdShown((AdSlot) getHolderById(viewGroup.getTag().toString()), viewGroup.getTag().toString(), adCacheEntry);
                    return;
                }
            }
            // Old NativeAdViews are cleared from the target before the shown-check, so even a
            // skipped attach leaves no old ad behind.
            removeNativeAdViews(viewGroup);
            if (viewGroup.getTag() != null && isStateShown(viewGroup.getTag().toString())) {
                return;
            }
            // The view's previous parent is cleared so that addView does not throw;
            // removeNativeAdViews ignores a null parent.
            removeNativeAdViews((ViewGroup) nativeAdBinding.adView.getParent());
            ViewTracker.INSTANCE.pauseAd(viewGroup);
            viewGroup.addView(nativeAdBinding.adView);
            viewGroup.setVisibility(View.VISIBLE);
            loadAdForGroup(viewGroup);
            adCacheEntry.onShown();
            onAdShown((AdSlot) getHolderById(viewGroup.getTag().toString()), viewGroup.getTag().toString(), adCacheEntry);
        }
    }

    /**
     * Serves a queued request that has no container. The drain listener gets null when the SDK is
     * off, the unit lacks an id, AdGate refuses or a load has already started. Otherwise it
     * schedules LoadTask or returns the cached entry. State is kept under an empty tag, so all
     * such requests share one state per unit.
     */
    @Override
    public final void startRequest(AdRequest2 adRequest2, QueueDrainListener queueDrainListener) {
        AdRequestParams params = (AdRequestParams) adRequest2;
        SdkCore sdkCore = AdsRuntime.core;
        boolean enabled = sdkCore.isEnabled();
        String str = "";
        if (enabled && params != null && params.unit != null && !TextUtils.isEmpty(params.unit.getAdUnitId(1))) {
            AdCallback3.instance.current().getClass();
            if (!AdGate.canLoad()) {
                // inline XOR-decoded string, result unused
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                queueDrainListener.onLoaded(null);
                return;
            }
            sdkCore.getConfigs().getClass();
            // Targeting keys are applied to the unit before the cache lookup, as in loadAd.
            AdHelper.configure(sdkCore.getContext(), params.unit, AdTargetingKeys.primary, AdTargetingKeys.secondary);
            AdCacheEntry adCacheEntry = (AdCacheEntry) getOrCreateLoader(params.unit, str);
            getConfig().getClass();
            // A missing or expired cache entry starts a new load; otherwise the cached entry is
            // returned below.
            if (adCacheEntry == null || isExpired(params.unit)) {
                params.unit.prepareLoad();
                synchronized (this.lock) {
                    // This is the same in-flight guard as in loadAd: state 0 ends the request with
                    // null instead of starting a duplicate.
                    if (!params.expired && getStateValue(params.unit, str) == 0) {
                        // inline XOR-decoded string, result unused
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < data.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        queueDrainListener.onLoaded(null);
                        return;
                    }
                    setStateValue(params.unit, str, 0);
                }
                RequestSuccessCallback successCallback = new RequestSuccessCallback(queueDrainListener, params, this);
                AdLoadedCallback loadSuccessCallback = new AdLoadedCallback(queueDrainListener, params, this);
                // inline XOR-decoded string, result unused
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                cancelPendingTask(params.unit);
                // Stamps the load start before LoadTask is scheduled with both callbacks.
                params.unit.setLoadTime(System.currentTimeMillis());
                TaskScheduler.getInstance().schedule(new LoadTask(this, params, loadSuccessCallback, successCallback));
                return;
            }
            // The current listener is told only when the request is not expired and a listener is
            // set; the drain listener gets the entry either way.
            if (!params.expired && !isExpired(params.unit) && getListenerRef() != null) {
                NativeAdBinding nativeAdBinding = new NativeAdBinding(sdkCore.getContext());
                new NativeViewHelper(sdkCore.getContext());
                adCacheEntry.binding = nativeAdBinding;
                ((NativeAdLoadListener) getListenerRef()).onLoaded(adCacheEntry);
            }
            queueDrainListener.onLoaded(adCacheEntry);
            return;
        }
        queueDrainListener.onLoaded(null);
    }

    @Override
    public final void showAdIn(ViewGroup viewGroup) {
        ByteDecoder.decode(new byte[]{},
                new byte[]{});
        SdkCore sdkCore = AdsRuntime.core;
        if (!sdkCore.isEnabled()) {
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            return;
        }
        // A null or untagged group is ignored, because every lookup is keyed by the tag string.
        if (viewGroup != null && viewGroup.getTag() != null) {
            String obj = viewGroup.getTag().toString();
            AdSlot adSlot = (AdSlot) getHolderById(obj);
            if (adSlot == null) {
                return;
            }
            sdkCore.getConfigs().getClass();
            AdCacheEntry adCacheEntry = (AdCacheEntry) getOrCreateLoader((AdUnit) adSlot.unit, obj);
            // State 1 and the container binding for the tag are set before any of the early
            // returns below.
            putStateById(obj, 1);
            bindContainer(viewGroup, obj);
            getConfig().getClass();
            adSlot.containerRef = new WeakReference(viewGroup);
            String tagFor = getTagFor((AdUnit) adSlot.unit);
            getConfig().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            AdLoadRecord record = ((AdUnit) adSlot.unit).getRecord(1);
            // z marks the cache as unusable. For example, maxCacheAge 3600000 and a record 4000000
            // ms old give z true. With no record the timestamp counts as 0, so the age equals the
            // current epoch time and z is true for any realistic limit.
            boolean z = currentTimeMillis - (record != null ? record.timestamp : 0L) > getConfig().maxCacheAge || adCacheEntry == null || isStale(adSlot);
            if (getListenerRef() != getListenerById(obj)) {
                setListenerRef((NativeAdLoadListener) getListenerById(obj));
            }
            // When the tag already owns the unit, state 0 means a load has started, so the call
            // waits; a fresh entry is reused without a new request.
            if (obj.equals(tagFor)) {
                if (getStateValue((AdUnit) adSlot.unit, obj) == 0) {
                    return;
                }
                if (!z) {
                    if (getListenerById(obj) != null && adCacheEntry != null) {
                        ByteDecoder.decode(new byte[]{},
                                new byte[]{});
                        if (pendingTasks.get((AdUnit) adSlot.unit) == null) {
                            cancelTask(obj);
                            unregisterReceiver2(obj);
                        }
                        NativeAdBinding nativeAdBinding = new NativeAdBinding(viewGroup.getContext());
                        NativeViewHelper nativeViewHelper = new NativeViewHelper(viewGroup.getContext());
                        adCacheEntry.binding = nativeAdBinding;
                        ViewTracker.INSTANCE.pauseAd(viewGroup);
                        ((NativeAdLoadListener) getListenerById(obj)).onLoaded(adCacheEntry);
                        ((NativeAdLoadListener) getListenerById(obj)).getClass();
                        bindNativeAd(nativeAdBinding, adCacheEntry, nativeViewHelper, (NativeAdLoadListener) getListenerById(obj), viewGroup);
                        attachAdView(adCacheEntry, nativeAdBinding, adSlot.getContainer());
                        loadAdForGroup(viewGroup);
                    }
                    return;
                }
            }
            // This tag takes ownership and a refresh load runs; refreshing makes loadAd skip
            // preload and remove the unit's cache mark.
            setTagFor((AdUnit) adSlot.unit, obj);
            adSlot.expired = z;
            adSlot.refreshing = true;
            loadAd(sdkCore.getContext(), adSlot, (NativeAdLoadListener) getListenerById(obj));
        }
    }

    @Override
    public final void refreshAd(Context context, AdRequest request, AdCallback callback) {
        loadAd(context, (AdSlot) request, (NativeAdLoadListener) callback);
    }

    @Override
    public final AdRequest getAdInfo(AdUnit adUnit) {
        // inline XOR-decoded string, result unused
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        return null;
    }

    @Override
    public final AdConfigProvider getAdConfigProvider() {
        return getConfig();
    }

    @Override
    public final int getAdType() {
        return 4;
    }

    @Override
    public final void loadNavAd(Context context, ViewGroup viewGroup, AdUnit adUnit, NativeAdLoadListener adLoadListener2) {
        getConfig().getClass();
        getConfig().getClass();
        AdSlot adSlot = new AdSlot();
        adSlot.mode = 1;
        adSlot.unit = adUnit;
        adSlot.placement = "NavSmall_DrinkList";
        adSlot.containerRef = new WeakReference(viewGroup);
        adSlot.parentRef = new WeakReference(viewGroup);
        adSlot.mode = 0;
        loadAd(context, adSlot, adLoadListener2);
    }

    @Override
    public final void destroyAd(ViewGroup viewGroup) {
        // inline XOR-decoded string, result unused
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (viewGroup != null && viewGroup.getTag() != null) {
            String obj = viewGroup.getTag().toString();
            // The removal holds the instance monitor, the same one loadNativeAd uses.
            synchronized (this) {
                listenersById.remove(obj);
            }
            AdSlot adSlot = (AdSlot) removeHolderById(obj);
            // State 3 stays for the tag only when no holder was found; otherwise removeStateById
            // clears it at the end.
            putStateById(obj, 3);
            BaseAdManager2.closeTaggedAd(viewGroup);
            ViewTracker.INSTANCE.pauseAd(viewGroup);
            if (adSlot == null) {
                return;
            }
            AdCacheEntry adCacheEntry = (AdCacheEntry) getOrCreateLoader((AdUnit) adSlot.unit, obj);
            cancelTask(obj);
            unregisterReceiver2(obj);
            getConfig().getClass();
            HashMap hashMap = this.callbacks;
            if (!hasHolderFor((AdUnit) adSlot.unit)) {
                if (adCacheEntry != null) {
                    NativeAd nativeAd = adCacheEntry.nativeAd;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    // The binding's NativeAdView and NativeAd are destroyed too, and its fields
                    // are nulled so later calls cannot reach destroyed objects.
                    NativeAdBinding nativeAdBinding = adCacheEntry.binding;
                    if (nativeAdBinding != null) {
                        NativeAdView nativeAdView = nativeAdBinding.adView;
                        if (nativeAdView != null) {
                            nativeAdView.destroy();
                        }
                        NativeAd nativeAd2 = nativeAdBinding.nativeAd;
                        if (nativeAd2 != null) {
                            nativeAd2.destroy();
                        }
                        nativeAdBinding.adView = null;
                        nativeAdBinding.nativeAd = null;
                    }
                    adCacheEntry.release();
                }
                hashMap.remove((AdUnit) adSlot.unit);
                cancelPendingTask((AdUnit) adSlot.unit);
                removeLoader((AdUnit) adSlot.unit, obj);
                removeStateValue((AdUnit) adSlot.unit, obj);
                removeTagFor((AdUnit) adSlot.unit);
            }
            // The unit's listener and the slot are cleared in every case, even when other holders
            // keep the unit.
            removeAdListener((AdUnit) adSlot.unit);
            adSlot.clear();
            removeStateById(obj);
            this.currentState = -1;
        }
    }

    @Override
    public final void detachAd(ViewGroup viewGroup) {
        // inline XOR-decoded string, result unused
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (viewGroup != null && viewGroup.getTag() != null) {
            String obj = viewGroup.getTag().toString();
            AdSlot adSlot = (AdSlot) getHolderById(obj);
            if (adSlot == null) {
                return;
            }
            AdCacheEntry adCacheEntry = (AdCacheEntry) getOrCreateLoader((AdUnit) adSlot.unit, obj);
            if (adCacheEntry != null) {
                adCacheEntry.release();
            }
            putStateById(obj, 2);
            getConfig().getClass();
            HashMap hashMap = this.cache;
            // Only a FALSE mark, the one a first load leaves, is removed; any other value stays.
            if (hashMap.get((AdUnit) adSlot.unit) != null && Boolean.FALSE.equals(hashMap.get((AdUnit) adSlot.unit))) {
                hashMap.remove((AdUnit) adSlot.unit);
            }
            setTagFor((AdUnit) adSlot.unit, obj);
            this.currentState = -1;
        }
    }
}
