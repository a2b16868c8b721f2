/*
 * Loads, shows, pauses and tears down Google Mobile Ads banner views for containers identified by
 * their view tag string. loadAd records a slot, listener and state under that id, then either
 * reuses the AdView held by the unit's loader or builds one through createAdView, which posts a
 * DispatchTask. attachAdView then moves the view into its container. showBanner is the resume path
 * and reloads once the refresh interval has passed; releaseBanner pauses the view and swaps it for
 * a pooled bitmap snapshot; destroyBanner clears views, tasks and per-id state. Shared maps are
 * guarded by the inherited lock, alongside the adViews map and pendingState field.
 */
package com.telnolor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.telnolor.activity.MainActivity;
import com.telnolor.globle.DrinkApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The lock, holders, cache, pendingTasks and tag field used below are inherited. Per-container
 * data is keyed by the container's tag string, and per-unit data is keyed by AdUnit.
 */
public final class BannerAdManager
        extends BaseAdManager2<AdSlot>
        implements MainScreenRenderer {

    /**
     * Shared instance that callers use to reach this manager.
     */
    public static final BannerAdManager INSTANCE = new BannerAdManager();
    /**
     * Reset to -1 at the end of releaseBanner and destroyBanner. Set to 3 only when preloadBanner
     * finds a cached, unexpired view it can hand back without loading.
     */
    public int pendingState = -1;


    /**
     * Maps a tag id to the AdView that createAdView built for it. destroyBanner removes and
     * destroys the entry once the unit has no holder left.
     */
    public final ConcurrentHashMap<String, AdView> adViews = new ConcurrentHashMap<>();

    @Override
    public final void requestBanner(Context context, AdRequest adRequest, AdCallback callback) {
        // Only casts and forwards. Arguments that are not an AdSlot and an AdEventListener throw
        // ClassCastException here.
        loadAd(context, (AdSlot) adRequest, (AdEventListener) callback);
    }

    @Override
    public final void render(MainActivity activity, ViewGroup container, AdUnit unit, AdEventListener listener) {

        // The activity parameter stays strongly referenced for this call, so the check fails only
        // when a null activity was passed.
        Reference<MainActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() != null) {
            // The container fills two constructor arguments; loadAd later reads it back through
            // getContainer().
            AdSlot adSlot = new AdSlot(unit, container, container);
            loadAd(activityRef.get(), adSlot, listener);
        }
    }

    @Override
    public final void showBanner(ViewGroup container) {
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        // If the SDK is not ready, the container is hidden so an empty slot takes no space, and
        // nothing is loaded.
        SdkCore core = AdsRuntime.core;
        if (!core.isReady()) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        // Only tagged containers can be matched to a registered slot; untagged ones fall through
        // and nothing happens.
        if (container != null && container.getTag() != null) {
            ViewTracker tracker = ViewTracker.INSTANCE;
            if (ViewTracker.hasAdTag(container)) {
                tracker.refreshAd(container);
            }
            loadAdForGroup(container);
            String id = container.getTag().toString();
            // State 1 is the same mark loadAd puts on ids whose container had no tag of its own.
            putStateById(id, 1);
            bindContainer(container, id);
            AdSlot adSlot = getHolderById(id);
            // There is no slot when loadAd never ran for this id or destroyBanner already removed
            // it, so there is nothing to resume.
            if (adSlot == null) {
                StringDecoder.xorToString(new byte[]{}, new byte[]{});
                return;
            }
            core.getRuntime();
            setTagFor((AdUnit) adSlot.unit, id);
            // Repoints the slot at this container so later callbacks act on the view that is being
            // shown now.
            adSlot.containerRef = new WeakReference<>(container);
            AdViewHolder holder = (AdViewHolder) getOrCreateLoader((AdUnit) adSlot.unit, id);
            AdView adView = holder == null ? null : holder.view;
            // Undoes the pause applied by releaseBanner before any reload decision is made.
            if (adView != null) {
                adView.resume();
            }
            StringDecoder.xorToString(new byte[]{},
                    new byte[]{});
            long currentTimeMillis = System.currentTimeMillis();
            LoadInfo loadInfo = ((AdUnit) adSlot.unit).getLoadInfo(1);
            boolean needReload;
            // reload when the last load is older than the refresh interval or there is no usable view
            if (currentTimeMillis - (loadInfo != null ? loadInfo.lastLoadTime : 0L) <= getConfig().refreshInterval
                    && adView != null && !isStale(adSlot)) {
                needReload = false;
            } else {
                needReload = true;
            }
            String currentTag = getTagFor((AdUnit) adSlot.unit);
            // Keeps the shared listener reference on this id's stored listener, so callbacks reach
            // the listener registered for this container.
            if (getListenerRef() != getListenerById(id)) {
                setListenerRef((AdEventListener) getListenerById(id));
            }
            // The existing view is reused only when the unit is currently tagged for this id; any
            // other case drops to the full load at the end.
            if (id.equals(currentTag)) {
                // State 0 is set just before a DispatchTask is posted, so a load is already in
                // progress and another must not start.
                if (getStateValue((AdUnit) adSlot.unit, id) == 0) {
                    return;
                }
                if (!needReload) {
                    // The view already sits in this container; only visibility and the attach
                    // bookkeeping need restoring.
                    if (isAdViewAttached(container, adView)) {
                        if (!container.isShown()) {
                            container.setVisibility(View.VISIBLE);
                            holder.markAttached();
                            scheduleLoad(adSlot, id, holder);
                        }
                        return;
                    }
                    // The view exists but the container has no AdView child. The attach is posted
                    // to run on a later UI loop pass, after the id's task is cancelled if the unit
                    // has no pending task.
                    if (findChildAdView(container) == null) {
                        StringDecoder.xorToString(new byte[]{}, new byte[]{});
                        if (pendingTasks.get((AdUnit) adSlot.unit) == null) {
                            cancelTask(id);
                            unregisterReceiver2(id);
                        }
                        container.post(new AttachAdTask(this, id, adView, container, holder));
                        return;
                    }
                }
            }
            // Full load path: refreshed=true makes loadAd skip preload and loadRewarded and drop
            // the unit's cache entry, while forceLoad carries the staleness decision.
            setTagFor((AdUnit) adSlot.unit, id);
            adSlot.forceLoad = needReload;
            adSlot.refreshed = true;
            loadAd(container.getContext(), adSlot, (AdEventListener) getListenerById(id));
            return;
        }
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
    }

    @Override
    public final void preloadBanner(PreloadRequest request, PreloadCallback callback) {
        // Throws ClassCastException for any other request type; a null request simply fails below.
        BannerPreloadRequest bannerRequest = (BannerPreloadRequest) request;
        SdkCore core = AdsRuntime.core;
        if (core.isReady()) {
            if (bannerRequest != null) {
                core.getRuntime();
                if (!NetworkUtil.isOnline()) {
                    StringDecoder.xorToString(new byte[]{},
                            new byte[]{});
                    StringDecoder.xorToString(new byte[]{},
                            new byte[]{});
                    // Offline requests fail at once with PreloadError code 11, before anything is
                    // reported or created.
                    callback.onFailure(new PreloadError(11));
                    return;
                }
                AdUnit requestUnit = bannerRequest.unit;
                ClientFactory client = bannerRequest.getClient();
                boolean forceLoad = bannerRequest.forceLoad;
                PreloadTarget target = new PreloadTarget(requestUnit, client, forceLoad);
                core.getRuntime();
                Context context = core.getContext();
                AdUnit targetUnit = target.unit;
                client.getClass();
                String defaultTag = AdConfig.DEFAULT_TAG;
                client.getClass();
                AdReporter.reportRequest(context, targetUnit, defaultTag, AdConfig.REPORT_SOURCE);
                // A preload needs a unit with a non-empty unit id; otherwise the unit's "" state
                // becomes 2 and the callback gets a null failure.
                if (target.unit != null && !TextUtils.isEmpty(target.unit.getUnitId(1))) {
                    // Preloads use the empty id "" as their key, separate from the per-container
                    // tag ids used by loadAd.
                    AdViewHolder holder = (AdViewHolder) getOrCreateLoader(target.unit, "");
                    AdView adView;
                    if (holder == null) {
                        adView = null;
                    } else {
                        adView = holder.view;
                    }
                    // A cached view that has not expired is returned as is, and no new request is
                    // made.
                    if (adView != null && !isExpired(target.unit)) {
                        this.pendingState = 3;
                        callback.onSuccess(holder);
                        return;
                    }
                    synchronized (lock) {
                        // A load for the "" key was already dispatched (state 0) and this request
                        // is not forced, so it fails instead of starting a second load.
                        if (!target.forceLoad && getStateValue(target.unit, "") == 0) {
                            StringDecoder.xorToString(new byte[]{},
                                    new byte[]{});
                            callback.onFailure(null);
                            return;
                        }
                        // A one-element array lets PreloadAdListener see the holder that may be
                        // created further down in this block.
                        AdViewHolder[] holderArray = {holder};
                        target.unit.prepare();
                        PreloadAdListener listener = new PreloadAdListener(this, callback, target, holderArray);
                        // An existing view that is reloaded gets this request's listener, so the
                        // result goes to the current callback.
                        if (adView != null) {
                            StringDecoder.xorToString(new byte[]{}, new byte[]{});
                            adView.setAdListener(listener);
                        } else {
                            StringDecoder.xorToString(new byte[]{}, new byte[]{});
                        }
                        StringDecoder.xorToString(new byte[]{},
                                new byte[]{});
                        if (adView == null) {
                            Context viewContext = core.getContext();
                            adView = new AdView(viewContext);
                            client.getClass();
                            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                            // Converts pixels to dp with truncation, e.g. 1080 px at density 2.75
                            // gives 392 dp. That width sizes an anchored adaptive banner for the
                            // current orientation.
                            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                    DrinkApplication.instance,
                                    adWidth));
                            adView.setAdUnitId(target.unit.getUnitId(1));
                            adView.setAdListener(listener);
                            if (holder == null) {
                                holderArray[0] = new AdViewHolder(adView);
                            } else {
                                holder.view = adView;
                            }
                        }
                        // The state must be 0 before the task is posted, so concurrent preload,
                        // loadAd or showBanner calls see a load in progress. DispatchTask gets 21
                        // here and 20 from createAdView.
                        setStateValue(target.unit, "", 0);
                        target.unit.recordShown(System.currentTimeMillis());
                        cancelPendingTask(target.unit);
                        TaskScheduler.instance().post(new DispatchTask(this, target, adView, 21));
                        return;
                    }
                }
                if (target.unit != null) {
                    setStateValue(target.unit, "", 2);
                }
                callback.onFailure(null);
                return;
            }
        }
        // Reached only when the SDK is not ready or the request is null.
        callback.onFailure(null);
    }

    @Override
    public final void releaseBanner(ViewGroup container) {

        // decodes an obfuscated string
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

        // Untagged containers were never registered, so there is nothing to pause.
        if (container == null || container.getTag() == null)
            return;


        String id = container.getTag().toString();
        // State 2 is the same value that destroyBanner and preloadBanner branches use in their own
        // bookkeeping.
        putStateById(id, 2);
        AdSlot adSlot = getHolderById(id);
        // Without a slot there is no loader to pause, so the container is left untouched.
        if (adSlot == null) return;
        AdViewHolder holder = (AdViewHolder) getOrCreateLoader((AdUnit) adSlot.unit, id);
        AdView adView = holder == null ? null : holder.view;
        if (adView != null) {
            adView.pause();
        }
        if(holder!=null)holder.release();

        setTagFor ( (AdUnit) adSlot.unit, id);

        // When an AdView is showing and the container has a size, the container is drawn into a
        // pooled bitmap keyed by its width and height. Its children are then replaced with a
        // tagged ImageView, so the banner's look stays while the live view is paused.
        if (findChildAdView(container) != null) {
            Context context = container.getContext();
            HashMap pool = BitmapPool.pool;
            if (context != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    try {
                        byte[] separator = {-122};
                        byte separatorKey = separator[0];
                        separator[0] = (byte) ((new byte[]{})[0] ^ separatorKey);
                        PooledBitmap pooled = BitmapPool.obtain(width, height,
                                width + new String(separator, charset) + height);
                        if (pooled != null) {
                            Bitmap snapshotBitmap = pooled.bitmap;
                            if (!snapshotBitmap.isRecycled()) {
                                // replace the ad with a snapshot of the container
                                Canvas canvas = new Canvas(snapshotBitmap);
                                // Pooled bitmaps may be shared by containers of the same size, so
                                // old pixels are cleared before drawing.
                                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                container.draw(canvas);
                                container.removeAllViews();
                                ImageView placeholder = new ImageView(context);
                                placeholder.setTag(BitmapPool.PLACEHOLDER_TAG);
                                placeholder.setImageBitmap(snapshotBitmap);
                                container.addView(
                                        placeholder,
                                        new ViewGroup.LayoutParams(width, height)
                                );
                                // The count is decremented by destroyBanner, which recycles the
                                // bitmap once no container uses it.
                                pooled.refCount++;
                            }
                        }
                    } catch (Exception e) {
                        // Failures are only logged; removeAdViews below still detaches any AdView.
                        e.printStackTrace();
                    }
                }
            }
        }

        // After a snapshot, removeAllViews has already cleared the children, so this matters only
        // when no snapshot was taken.
        removeAdViews(container);


        synchronized (lock) {
            // Removes only a FALSE marker, which loadAd stores for a first-time load; other values
            // stay cached.
            if (cache.get((AdUnit) adSlot.unit) != null && Boolean.FALSE.equals(cache.get((AdUnit) adSlot.unit))) {
                cache.remove((AdUnit) adSlot.unit);
            }
        }

        final ViewTracker tracker = ViewTracker.INSTANCE;
        tracker.pauseAd(container);

        pendingState = -1;


    }

    @Override
    public final void destroyBanner(ViewGroup container) {

        // decodes an obfuscated string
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

        // Untagged containers were never registered; they are skipped before any pool or state
        // changes.
        if (container == null || container.getTag() == null) {

            return;
        }
        HashMap pool = BitmapPool.pool;
        int width = container.getWidth();
        int height = container.getHeight();
        // Drops this container's share of the snapshot bitmap. When the count reaches zero and the
        // pool maps the key to another object, the bitmap is recycled and the key removed.
        if (width > 0 && height > 0) {
            try {
                byte[] separator = {2};
                byte separatorKey = separator[0];
                separator[0] = (byte) ((new byte[]{})[0] ^ separatorKey);
                PooledBitmap pooled = BitmapPool.obtain(width, height,
                        width + new String(separator, charset) + height);
                if (pooled != null) {
                    String poolKey = pooled.key;
                    Bitmap bitmap = pooled.bitmap;
                    if (!bitmap.isRecycled() && --pooled.refCount <= 0) {
                        HashMap bitmaps = BitmapPool.pool;
                        if (bitmaps.get(poolKey) != pooled) {
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            bitmaps.remove(poolKey);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String id = container.getTag().toString();
        // State 3 is written before the slot is removed, so lookups by id during teardown see the
        // destroy state.
        putStateById(id, 3);
        AdSlot adSlot = null;
        // Guarded by this object's monitor rather than lock, unlike the other holder-map updates
        // in this file.
        synchronized (this) {
            adSlot = holders.remove(id);
        }
        BaseAdManager2.closeTaggedAd(container);
        final ViewTracker tracker = ViewTracker.INSTANCE;
        tracker.destroyAd(container);
        AdViewHolder holder = adSlot != null ? (AdViewHolder) getOrCreateLoader((AdUnit) adSlot.unit, id) : null;
        // With no registered slot, only AdView children found in the container are destroyed and
        // detached; per-unit state is left alone.
        if (adSlot == null) {
            AdView adView = findChildAdView(container);
            if (adView != null) {
                adView.setAdListener(null);
                adView.destroy();
            }
            if (holder != null) holder.release();
            removeAdViews(container);
            return;
        }

        // Stops the id's scheduled work and receiver before any view is destroyed, so neither can
        // touch a destroyed view.
        cancelTask(id);
        unregisterReceiver2(id);


        AdView adView = holder == null ? null : holder.view;
        ConcurrentHashMap<String, AdView> views = this.adViews;
        // Full teardown happens only when no holder remains for the unit. Otherwise other
        // containers still use the unit's view and loader state, so they are kept.
        if (!hasHolderFor((AdUnit) adSlot.unit)) {

            AdView removedView = views.remove(id);
            if (removedView != null) {
                byte[] messageData = {};
                byte[] messageKey = {};
                int messageIndex = 0;
                int messageKeyIndex = 0;
                while (messageIndex < messageData.length) {
                    if (messageKeyIndex >= 8) {
                        messageKeyIndex = 0;
                    }
                    messageData[messageIndex] ^= messageKey[messageKeyIndex];
                    messageIndex++;
                    messageKeyIndex++;
                }
                Charset messageCharset = StandardCharsets.UTF_8;
                new String(messageData, messageCharset);

                // Listeners are cleared before destroy, so no callback arrives for a view that is
                // gone.
                removedView.pause();
                removedView.setAdListener(null);
                removedView.destroy();
            }

            if (adView != null) {
                adView.pause();
                adView.setAdListener(null);
                adView.destroy();
                if (holder != null) holder.release();
            }

            // Removes unit-level tasks, the shared listener, the state, the loader and the tag, so
            // the next loadAd for this unit starts from scratch.
            cancelUnitTask((AdUnit) adSlot.unit);
            cancelPendingTask((AdUnit) adSlot.unit);
            setListenerRef(null);
            byte[] messageData = {};
            byte[] messageKey = {};
            int messageIndex = 0;
            int messageKeyIndex = 0;
            while (messageIndex < messageData.length) {
                if (messageKeyIndex >= 8) {
                    messageKeyIndex = 0;
                }
                messageData[messageIndex] ^= messageKey[messageKeyIndex];
                messageIndex++;
                messageKeyIndex++;
            }
            Charset messageCharset = StandardCharsets.UTF_8;
            new String(messageData, messageCharset);
            removeStateValue((AdUnit) adSlot.unit, id);
            removeLoader((AdUnit) adSlot.unit, id);
            removeTagFor((AdUnit) adSlot.unit);
        } else {

            byte[] messageData = {};
            byte[] messageKey = {};
            int messageIndex = 0;
            int messageKeyIndex = 0;
            while (messageIndex < messageData.length) {
                if (messageKeyIndex >= 8) {
                    messageKeyIndex = 0;
                }
                messageData[messageIndex] ^= messageKey[messageKeyIndex];
                messageIndex++;
                messageKeyIndex++;
            }
            Charset messageCharset = StandardCharsets.UTF_8;
            new String(messageData, messageCharset);
        }

        // Per-id cleanup that runs in both branches, ending with the slot closed and its holder
        // entry removed.
        removeListenerById(id);
        removeAdViews(container);
        adSlot.close();


        removeHolderById(id);
        pendingState = -1;


    }


    /* ================== Helpers ================== */
    public final void loadAd(Context context,
                        AdSlot adSlot,
                        AdEventListener adListener) {

        SdkCore core = AdsRuntime.core;
        // Returns without calling the listener when the SDK is not ready.
        if (!core.isReady())
            return;


        if (adSlot == null || adSlot.getContainer() == null) {
            StringDecoder.xorToString(new byte[]{},
                    new byte[]{});
            return;
        }

        Object rawTag = adSlot.getContainer().getTag();
        // Read before ensureViewTag, which may give the container a tag, so this records whether
        // the caller tagged it.
        boolean containerTagEmpty = (rawTag == null || rawTag.toString().isEmpty());

        // ID used for the cache, callbacks and state
        String id = ensureViewTag(adSlot);


        StringDecoder.xorToString(new byte[]{},
                new byte[]{});

        synchronized (lock) {
            // A shown id is not reloaded, so a visible banner is not replaced by a second load.
            if (isStateShown(id)) {
                return;
            }

            // only mark the state when the container had no tag of its own
            if (containerTagEmpty) {
                putStateById(id, 1);
            }

            // The first listener stored for an id wins; later calls reuse it and ignore their own
            // listener.
            if (getListenerById(id) == null) {
                putListenerById(id, adListener);
            }
            setListenerRef((AdEventListener) getListenerById(id));
            putHolderById(id, adSlot);
            setTagFor((AdUnit) adSlot.unit, id);
            // Only first-time loads preload; refreshes from showBanner set refreshed to skip this
            // step.
            if (!adSlot.refreshed) {
                preload(context, (AdUnit) adSlot.unit, (String) adSlot.placement);
            }
            loadAdForGroup(adSlot.getContainer());
        }

        WeakReference<Context> wc = new WeakReference<>(context);

        core.getRuntime();

        final AdSlot slot = adSlot;

        AdUnit unit = (AdUnit) slot.unit;
        String adTag = getAdTag(slot);
        try {
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        slot.client.getClass();
        AdReporter.reportRequest(
                context,
                unit,
                adTag,
                AdConfig.REPORT_SOURCE
        );
        // Binds the tracker callback before the unit-id check, so the binding exists even when the
        // load stops there.
        ViewTracker.INSTANCE.bindAd(
                adSlot.getContainer(),
                new AdLoadCallback(this, adListener, adSlot, id, 0)
        );

        AdsRuntime.core.getRuntime();
        // The context parameter is still strongly held, so in practice this fails on a null
        // context, a null unit or an empty unit id, and then state 2 marks a failed load.
        if (wc.get() == null ||
                slot.unit == null ||
                TextUtils.isEmpty(((AdUnit) slot.unit).getUnitId(1))) {
            StringDecoder.xorToString(new byte[]{}, new byte[]{});
            setStateValue((AdUnit) slot.unit, id, 2);
            return;
        }

        // Shared with ViewCallback and filled only when a new view is created in this call.
        final AtomicReference<WeakReference<BaseAdView>> adRef =
                new AtomicReference<>(null);

        getTagFor((AdUnit) slot.unit);

        ViewCallback callback = new ViewCallback(
                this, slot, adListener, wc, adRef, id, context);


        AdViewHolder holder = (AdViewHolder) getOrCreateLoader((AdUnit) slot.unit, id);
        BaseAdView storedAdView = holder != null ? holder.view : null;

        if (storedAdView != null) {
            StringDecoder.xorToString(new byte[]{},
                    new byte[]{});
            storedAdView.setAdListener(callback);
        } else {
            StringDecoder.xorToString(new byte[]{}, new byte[]{});
        }

        // A stored view is reused only if it has a size, a unit id and is not stale; any missing
        // piece forces a new view.
        boolean needCreateNewView = storedAdView == null || storedAdView.getAdSize() == null || TextUtils.isEmpty(storedAdView.getAdUnitId()) ||
                isStale(slot);

        if (!needCreateNewView) {
            StringDecoder.xorToString(new byte[]{}, new byte[]{});
            if (!slot.refreshed) {
                loadRewarded(wc.get(), (AdUnit) slot.unit, (String) slot.placement);
            }
            // Example: state 0 or 1 without forceLoad keeps the current load. State 2 (failed) or
            // -1 creates a new view.
            if (!slot.forceLoad && getStateValue((AdUnit) slot.unit, id) != 2 && getStateValue((AdUnit) slot.unit, id) != -1) {
                StringDecoder.xorToString(new byte[]{}, new byte[]{});

                // The id's task and receiver are cancelled only when the unit has no pending task
                // of its own.
                if (pendingTasks.get((AdUnit) slot.unit) == null) {
                    cancelTask(id);
                    unregisterReceiver2(id);
                }

            } else {
                StringDecoder.xorToString(new byte[]{},
                        new byte[]{});
                AdView newAdView = createAdView(slot, callback);
                adRef.set(new WeakReference<BaseAdView>(newAdView));
            }

            // Attaches the holder's current view, even when a new view was just created through
            // adRef.
            if (slot.getContainer() != null)
                attachAdView(slot.getContainer(), holder);
            return;
        }
        // First loads leave a FALSE marker that releaseBanner clears; refreshes remove any marker.
        if (!slot.refreshed) {
            cache.put((AdUnit) slot.unit, Boolean.FALSE);
        } else {
            cache.remove((AdUnit) slot.unit);
        }

        synchronized (lock) {
            ((AdUnit) slot.unit).prepare();
            // A new view is built unless a load is already dispatched (state 0) and not forced; in
            // that case only the callback is added to the unit.
            if (slot.forceLoad || getStateValue((AdUnit) slot.unit, id) != 0) {
                StringDecoder.xorToString(new byte[]{},
                        new byte[]{});
                AdView newAdView = createAdView(slot, callback);
                adRef.set(new WeakReference<BaseAdView>(newAdView));
                return;
            }

            StringDecoder.xorToString(new byte[]{}, new byte[]{});
            setAdListener((AdUnit) slot.unit, callback);
        }
    }

    /**
     * 创建并配置一个新的 AdView 实例
     *
     * @param slot           广告槽位配置
     * @param adViewCallback 广告加载回调
     * @return 配置好的 AdView 实例
     */
    public final AdView createAdView(AdSlot slot, ViewCallback adViewCallback) {
        // When offline, the callback gets error code -1 and null is returned, so adRef in loadAd
        // then wraps null.
        if (!NetworkUtil.isOnline()) {
            StringDecoder.xorToString(new byte[]{}, new byte[]{});
            String message = StringDecoder.xorToString(new byte[]{},
                    new byte[]{});
            adViewCallback.onAdFailedToLoad(new LoadAdError(-1, message, tag, null, null));
            return null;
        }


        AdUnit unit = (AdUnit) slot.unit;

        Context context = AdsRuntime.core.getContext();
        AdView adView = new AdView(context);


        // 生成组合 tagId
        String tagId = ensureViewTag(slot);

        // Registered before loading, so destroyBanner can destroy this view by id even if the load
        // never finishes.
        adViews.put(tagId, adView);

        slot.client.getClass();

        // 使用新的自适应方式替代已废弃的 SMART_BANNER
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Same pixel-to-dp truncation as preloadBanner, e.g. 1440 px at density 3.5 gives 411 dp.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        adView.setAdSize(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        DrinkApplication.instance,
                        adWidth
                )
        );

        adView.setAdUnitId(unit.getUnitId(1));

        // decodes an obfuscated string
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

        unit.getUnitId(1);

        adView.setAdListener(adViewCallback);
        // Clears both flags so a later loadAd for this slot is neither forced nor treated as a
        // refresh unless the caller sets them again.
        slot.forceLoad = false;
        slot.refreshed = false;

        cancelUnitTask(unit);
        // ================== 同步加载状态 ==================
        synchronized (lock) {
            long now = System.currentTimeMillis();

            // Order matters: the load time is recorded, competing tasks are cancelled, and state 0
            // is set before the DispatchTask is posted. This lets other paths see the load as in
            // progress.
            unit.recordShown(now);
            String id = ensureViewTag(slot);
            putHolderById(ensureViewTag(slot), slot);


            cancelPendingTask(unit);
            cancelTask(id);
            unregisterReceiver2(id);
            setStateValue(unit, id, 0);
            slot.forceLoad = false;
            putHolderById(id, slot);

            TaskScheduler.instance().post(new DispatchTask(this, slot, adView, 20));
            return adView;

        }
    }

    /**
     * 将广告视图附加到容器中
     *
     * @param container 容器视图
     * @param holder    广告持有者
     */
    public final void attachAdView(ViewGroup container, AdViewHolder holder) {

        // When attaching is disabled in settings, nothing is attached; removeAdViews is gated the
        // same way.
        if (!getConfig().attachEnabled) {

            return;
        }
        // 1. 检查容器是否为 null
        if (container == null) {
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

        // Without a holder there is no view to place.
        if (holder == null) {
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

        StringDecoder.xorToString(new byte[]{}, new byte[]{});

        synchronized (lock) {
            // 3. 获取 AdView 并验证
            AdView adView = holder.view;
            if (adView != null) {
                final ViewTracker tracker = ViewTracker.INSTANCE;
                // Clears the tracker binding for this container before the view is resumed and
                // placed.
                tracker.destroyAd(container);
                adView.resume();
                // 4. 检查是否已经正确添加到容器中
                if (isAdViewAttached(container, adView)) {


                    StringDecoder.xorToString(new byte[]{}, new byte[]{});
                    loadAdForGroup(container);

                    // 6. 更新状态
                    holder.markAttached();
                    if (container.getTag() != null) {

                        AdSlot slot = getHolderById(container.getTag().toString());
                        if (slot != null) scheduleLoad(slot, container.getTag().toString(), holder);
                    }
                    return;
                }
                // A container whose id is already shown keeps its current contents.
                if (container.getTag() != null && isStateShown(container.getTag().toString())) {

                    return;
                }

                // 7. 清理旧的父容器关系
                ViewGroup oldContainer = (ViewGroup) adView.getParent();
                if (oldContainer != null) {
                    oldContainer.removeView(adView);
                }
                // 8. 清理容器中的其他 AdView

                removeAdViews(container);

                // 9. 将 AdView 添加到容器
                if (adView.getParent() == null) {
                    // Marking and scheduling happen only after a real add, so the holder is never
                    // marked attached while its view has another parent.
                    ViewUtils.addCenteredView(container, adView);
                    holder.markAttached();
                    if (container.getTag() != null) {
                        AdSlot slot = getHolderById(container.getTag().toString());
                        if (slot != null) scheduleLoad(slot, container.getTag().toString(), holder);
                    }
                }
                // Posts a check 50 ms after the attach so it runs after the container's next
                // layout pass.
                container.postDelayed(new TimeoutRunnable(11, container, adView), 50L);
                // 11. 设置容器可见
                container.setVisibility(View.VISIBLE);

                loadAdForGroup(container);


            }
        }
    }

    /**
     * 检查 AdView 是否正确附加到容器
     */
    public static boolean isAdViewAttached(ViewGroup container, AdView adView) {
        // True only when this view is the first AdView child and its parent is this same
        // container.
        return container != null &&
                adView != null &&
                findChildAdView(container) == adView &&
                adView.getParent() != null &&
                adView.getParent() == container;
    }

    /**
     * 在容器中查找 AdView
     */
    public static AdView findChildAdView(ViewGroup container) {
        // Returns the first AdView child only; the snapshot ImageView from releaseBanner is never
        // matched.
        if (container == null || container.getChildCount() <= 0) {
            return null;
        }

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child instanceof AdView) {
                return (AdView) child;
            }
        }
        return null;
    }

    /**
     * 获取广告Tag
     *
     * @param adSlot 广告槽位配置
     * @return 广告标识符
     */
    public static String getAdTag(AdSlot adSlot) {
        // the lookup always fails and falls back to the default tag
        try {
            adSlot.getClass();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            adSlot.client.getClass();
            return AdConfig.DEFAULT_TAG;
        }
    }

    /**
     * 从容器中移除所有 AdView
     */
    public static void removeAdViews(ViewGroup container) {

        // Disabled attaching also disables removal, so views placed while it was enabled stay in
        // the container.
        if (!getConfig().attachEnabled) {

            return;
        }
        if (container != null && container.getChildCount() > 0) {
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (child instanceof AdView) {
                    container.removeView(child);
                }
            }
        }
    }

    public static AdSettings getConfig() {
        // Settings are read from the runtime on each call, so changes take effect on the next
        // check.
        return AdsRuntime.core.getRuntime().settings;
    }

    @Override
    public final int getAdType() {
        return 3;
    }

    @Override
    public final AdConfigProvider getAdSettings() {
        return getConfig();
    }


    @Override
    public final AdRequest buildRequest(AdUnit unit) {
        // decodes an obfuscated string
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
        // Always returns null after the empty decode loop, so this manager builds no request from
        // a unit.
        return null;
    }
}
