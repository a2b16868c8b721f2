/*
 * Behaviour depends on the kind number fixed at construction and on the untyped delegate, which
 * each method casts to the type it needs. The ad display calls (show, isReady, isAvailable)
 * forward to a delegate AdDisplay and return failure results when none is set. Glide's build picks
 * a loader by kind. The view-parent methods pass each call straight to the delegate frame layout's
 * access methods. buildDependencyGraph wires a provider graph from a Context delegate. getInstance
 * lazily creates a process-wide instance of kind 0, and a delegate of the wrong type for the
 * method called throws ClassCastException.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.MainActivity;
import com.telnolor.activity.SurfaceV19Activity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.List;

import javax.inject.Provider;

public final class AdManager2 implements AdDisplay, AdComponentViewParentApi, ModelLoaderFactory, Provider, LoaderFactory, BiddingTokenCallback, DecodeCallback, OrnamentCallback {
    /**
     * The double-checked locking in getInstance relies on this field being volatile, so a thread
     * reading it outside the lock sees a fully constructed object.
     */
    public static volatile AdManager2 instance;
    /**
     * Set by the constructor. build switches on it (7 gives a SkuDetailsLoader, anything else a
     * ResourceLoader), and the int constructor uses it to choose which delegate to create.
     */
    public final int kind;
    /**
     * Untyped target whose real type depends on the method used: AdDisplay, Resources,
     * DelayedAction, ArrayDeque, a frame layout, an activity, a Context and others; each method
     * casts it without checking.
     */
    public Object delegate;

    public AdManager2(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Leaves delegate null, so show reports failure to its listener and isReady and isAvailable
     * return false until delegate is assigned.
     */
    public AdManager2(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 0 goes through the default branch of the int constructor, so the singleton's delegate
     * comes from AdSdkManager.create(); the second null check inside the lock stops two racing
     * threads from each building one.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onStateChanged(AdHolder5 holder) {
    }

    @Override
    public void onStateSet(TypedHelper helper) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void show(Activity activity, String str, LoaderFactory listener) {
        // A null delegate is the only case handled here; a delegate that is not an AdDisplay
        // throws ClassCastException.
        AdDisplay display = (AdDisplay) this.delegate;
        if (display != null) {
            display.show(activity, str, listener);
        } else if (listener != null) {
            byte[] bytes = {};
            byte[] mask = {};
            int i = 0;
            int i2 = 0;
            while (i < bytes.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                bytes[i] ^= mask[i2];
                i++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            listener.onStateSet(new TypedHelper(11));
            listener.openDiy(false);
        }
    }

    @Override
    public boolean isReady() {
        // Returns false instead of failing when no display is attached, so callers can poll before
        // a delegate is set.
        AdDisplay display = (AdDisplay) this.delegate;
        if (display != null) {
            return display.isReady();
        }
        return false;
    }

    @Override
    public boolean isAvailable() {
        // Uses the same null rule as isReady, asking the display only when one is attached.
        AdDisplay display = (AdDisplay) this.delegate;
        if (display != null) {
            return display.isAvailable();
        }
        return false;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Kind 7 wraps the SkuDetailsCallback made by the int constructor. Every other kind
        // expects delegate to be Resources and builds a ResourceLoader over the factory's loader
        // from Uri to AssetFileDescriptor.
        switch (this.kind) {
            case 7:
                return new SkuDetailsLoader((SkuDetailsCallback) this.delegate);
            default:
                // Asking the MultiModelLoaderFactory lets the resource loader reuse whichever Uri
                // loader is registered for asset file descriptors.
                ModelLoader decoder = factory.build(Uri.class, AssetFileDescriptor.class);
                return new ResourceLoader((Resources) this.delegate, decoder);
        }
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public void teardown() {
    }

    @Override // javax.inject.Provider
    public Object get() {
        // buildDependencyGraph creates a kind 14 instance whose delegate is the graph's
        // DelayedAction. Each call here builds a new EventDatabaseHelper on that context, using
        // the fixed database name and EventDatabaseHelper.schemaVersion.
        Context context = (Context) ((DelayedAction) this.delegate).context;
        int intValue = Integer.valueOf(EventDatabaseHelper.schemaVersion);
        return new EventDatabaseHelper(context, "com.google.android.datatransport.events", intValue);
    }

    public void completeDeferred(BillingResult billingResult, List list) {
        // The delegate must be the deferred result and is checked under the name $deferred. A null
        // billingResult or list throws before completion, so complete runs only when both are
        // present.
        CompletableResult deferred = (DeferredJob) this.delegate;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(billingResult);
        Intrinsics.checkNotNull(list);
        deferred.complete(new PurchasesResult(billingResult, list));
    }

    /**
     * Clearing value and metadata before the item goes back into the pool stops the pool from
     * holding references to them. The method is synchronized because the ArrayDeque made by the
     * kind 3 constructor is not thread-safe.
     */
    public synchronized void recycle(PooledItem item) {
        item.value = null;
        item.metadata = null;
        ((ArrayDeque) this.delegate).offer(item);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        // Each AdComponentViewParentApi method forwards to the matching static access method on
        // the delegate AdComponentFrameLayout, passing its arguments unchanged.
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.delegate, view, layoutParams);
    }

    @Override
    public void openDiy(boolean z) {
        int lastState = MainActivity.DEFAULT_STATE;
        Context mainActivity = (MainActivity) this.delegate;
        // getClass() acts as a null check and throws NullPointerException if no activity is set.
        mainActivity.getClass();
        // The exit helper is told the activity is being left before ChooseDrinkActivity is
        // started.
        ExitHelper.instance.onLeave(mainActivity);
        mainActivity.startActivity(new Intent(mainActivity, ChooseDrinkActivity.class));
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.delegate);
    }

    @Override
    public void onDrinkClicked(int i, String str, boolean z) {
        int defaultValue = SurfaceV19Activity.DEFAULT_INDEX;
        SurfaceV19Activity surfaceV19Activity = (SurfaceV19Activity) this.delegate;
        surfaceV19Activity.getClass();
        // z selects the path. True logs a material click and queues particles for index i on the
        // water surface. False logs a lock click and hands the index and name to the permission
        // dialog, whose reward flow is then started.
        if (z) {
            Analytics.logEventWithParam("drinking_material_click", str);
            surfaceV19Activity.waterSurface.queueParticles(i);
            return;
        }
        Analytics.logEventWithParam("drinking_lock_click", str);
        PermissionDialog dialog = surfaceV19Activity.permissionDialog;
        dialog.index = i;
        // The index and listener are set before onRewardClicked, so the dialog has both when the
        // reward flow begins.
        dialog.listener = new DrinkUnlockListener(surfaceV19Activity, str, i, 1);
        dialog.onRewardClicked();
    }

    /**
     * Passes the collected token straight to the signal callbacks as a success; this method has no
     * failure path.
     */
    @Override
    public void onBiddingTokenCollected(String str) {
        ((SignalCallbacks) this.delegate).onSuccess(str);
    }

    @Override
    public void requestAd(Context context, AdUnit adUnit, AdCallback callback) {
        throw null;
    }

    @Override
    public void loadAd(Context context, AdRequest adRequest, AdCallback callback) {
        throw null;
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.delegate);
    }

    public AdManager2(int i) {
        this.kind = i;
        // Kind 3 gets an empty ArrayDeque for recycle and kind 7 a SkuDetailsCallback for build.
        // Every other kind, including 0 from getInstance, gets a manager from
        // AdSdkManager.create().
        switch (i) {
            case 3:
                char[] chars = CharTable.chars;
                this.delegate = new ArrayDeque(0);
                return;
            case 7:
                this.delegate = new SkuDetailsCallback(9);
                return;
            default:
                ((AdsRuntime) AdCallback3.holder.appRuntime).getClass();
                // The line above casts the runtime's appRuntime and calls getClass on it, so a
                // null runtime throws before the SDK manager is created.
                this.delegate = AdSdkManager.create();
                return;
        }
    }

    public AdManager2(Context context) {
        // Kind 8 keeps an AppContextHolder built from the context rather than the context itself.
        this.kind = 8;
        AppContextHolder holder = new AppContextHolder(context);
        this.delegate = holder;
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.delegate, view);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, int i) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.delegate, view, i);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.delegate, view, i, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void addView(View view, int i, int i2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.delegate, view, i, i2);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.delegate, view);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onVisibilityChanged(View view, int i) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.delegate, view, i);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.delegate, z);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.delegate, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void onMeasure(int i, int i2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.delegate, i, i2);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public void setMeasuredDimension(int i, int i2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.delegate, i, i2);
    }

    /**
     * delegate must be a non-null Context, otherwise an IllegalStateException names the missing
     * type. The graph is built in dependency order: first the shared DelayedAction, then the
     * providers that take it, then the kind 14 AdManager2 and the SkuDetailsCallback provider that
     * feed the closeable provider, then a kind 15 ImageSource using it, and last a kind 16
     * ImageSource over a locator, component holder and container.
     */
    public ClosableProviders buildDependencyGraph() {
        Context context = (Context) this.delegate;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ClosableProviders graph = new ClosableProviders();
        graph.primaryProvider = ProviderWrapper.wrap(Logger2.instance);
        DelayedAction helper = new DelayedAction(context, 7);
        graph.ioHelper = helper;
        PrefsHolder prefsHolder = new PrefsHolder(helper, 4);
        graph.secondaryProvider = ProviderWrapper.wrap(new AdUnit(helper, false, prefsHolder, 17));
        DelayedAction ioHelper = graph.ioHelper;
        graph.holder = new AdManager2(ioHelper, 14);
        Provider tertiaryProvider = graph.tertiaryProvider = ProviderWrapper.wrap(new SkuDetailsCallback(ioHelper));
        AdManager2 holder = graph.holder;
        // This one wrapped provider object is passed below as the closeable, store and auxiliary
        // provider alike.
        Provider closeableProvider = ProviderWrapper.wrap(new AdUnit(holder, false, tertiaryProvider, 28));
        graph.closeableProvider = closeableProvider;
        ContinuationKey continuationKey = new ContinuationKey(28);
        DelayedAction sourceHelper = graph.ioHelper;
        ImageSource imageSource = new ImageSource(sourceHelper, closeableProvider, continuationKey, 15);
        Provider primaryProvider = graph.primaryProvider;
        Provider secondaryProvider = graph.secondaryProvider;
        ServiceLocator locator = new ServiceLocator();
        locator.primaryProvider = primaryProvider;
        locator.secondaryProvider = secondaryProvider;
        locator.sourceProvider = imageSource;
        locator.closeableProvider = closeableProvider;
        locator.storeProvider = closeableProvider;
        ComponentHolder componentHolder = new ComponentHolder();
        componentHolder.helper = sourceHelper;
        componentHolder.secondaryProvider = secondaryProvider;
        componentHolder.closeableProvider = closeableProvider;
        componentHolder.sourceProvider = imageSource;
        componentHolder.primaryProvider = primaryProvider;
        componentHolder.storeProvider = closeableProvider;
        componentHolder.auxiliaryProvider = closeableProvider;
        ComponentContainer container = new ComponentContainer(primaryProvider, closeableProvider, imageSource, closeableProvider, 10);
        // For kind 16, ImageSource.get takes its default branch and builds a ComposedLoader from
        // the locator, component holder and container, so this provider depends on everything
        // wired above.
        graph.quaternaryProvider = ProviderWrapper.wrap(new ImageSource(locator, componentHolder, container, 16));
        return graph;
    }
}
