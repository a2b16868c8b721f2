/*
 * Serves many unrelated roles through one untyped delegate field. Each method casts delegate to
 * the type it needs: an ad display handler, Resources, a permission flow, an app-open manager,
 * MainActivity, a context holder, a concurrent map or a deferred result. An instance therefore
 * works only for the methods that match what it was built with, and other calls throw
 * ClassCastException. The int constructor picks a fresh container by kind, and getInstance lazily
 * builds one shared instance.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import javax.inject.Provider;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.activity.MainActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetailsCallback implements AdDisplayHandler, PermissionCallback, DelegateHolder, Provider, ModelLoaderFactory, LoaderFactory {
    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile SkuDetailsCallback sInstance;
    public Object delegate;

    public SkuDetailsCallback(Object obj) {
        this.delegate = obj;
    }

    /**
     * The unsynchronized read skips the lock once the instance is set, and the second check inside
     * the lock stops two racing threads from each creating one. The literal 0 binds to the int
     * constructor, not the Object one, so it takes that constructor's default branch.
     */
    public static SkuDetailsCallback getInstance() {
        if (sInstance == null) {
            synchronized (SkuDetailsCallback.class) {
                if (sInstance == null) {
                    sInstance = new SkuDetailsCallback(0);
                }
            }
        }
        return sInstance;
    }

    @Override
    public final void attachView(ViewGroup viewGroup) {
        AdViewCallback callback = (AdDisplayHandler) this.delegate;
        // With a null delegate, attach, detach and onViewReady do nothing.
        if (callback != null) {
            callback.attachView(viewGroup);
        }
    }

    @Override
    public final void detachView(ViewGroup viewGroup) {
        AdViewCallback callback = (AdDisplayHandler) this.delegate;
        if (callback != null) {
            callback.detachView(viewGroup);
        }
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    /**
     * The lifecycle notifications in this class are ignored, and only view attachment, readiness
     * and show reach the delegate.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onEvent(AdEvent event) {
    }

    @Override
    public final void onViewReady(ViewGroup viewGroup) {
        AdViewCallback callback = (AdDisplayHandler) this.delegate;
        if (callback != null) {
            callback.onViewReady(viewGroup);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final void show(Context context, ViewGroup viewGroup, AdUnit adUnit, NativeAdLoadListener adLoadListener2) {
        AdDisplayHandler handler = (AdDisplayHandler) this.delegate;
        if (handler != null) {
            handler.show(context, viewGroup, adUnit, adLoadListener2);
        } else {
            byte[] encoded = {64, 89, 2, -124, -95, 41, 111, 13, 73, 90, 2, -98, -87, 56, 111, 62, 13, 126, 16, -48, -90, 42,
                    102, 32};
            byte[] mask = {45, 23, 99, -16, -56, 95, 10, 76};
            int index = 0;
            int maskIndex = 0;
            while (index < encoded.length) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // the decoded text is not used
            new String(encoded, charset);
        }
    }

    public SkuDetailsCallback() {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory dataSource) {
        return new ResourceLoader((Resources) this.delegate, dataSource.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public final void retryPermissions(boolean granted) {
        // When granted, every requested permission is reported as granted, since 0 is
        // PackageManager.PERMISSION_GRANTED. Nothing is reported when not granted.
        if (granted) {
            CallbackChannelFlow callbackChannelFlow = (CallbackChannelFlow) this.delegate;
            // isAdded avoids calling back into a fragment that is no longer attached to its
            // activity.
            if (((PermissionFragment) callbackChannelFlow.host).isAdded()) {
                ArrayList arrayList = (ArrayList) callbackChannelFlow.delegate;
                int[] iArr = new int[arrayList.size()];
                Arrays.fill(iArr, 0);
                String[] strArr = (String[]) arrayList.toArray(new String[0]);
                ((PermissionFragment) callbackChannelFlow.host).onRequestPermissionsResult(callbackChannelFlow.capacity, strArr, iArr);
            }
        }
    }

    @Override
    public final void requestBackgroundPermission() {
        CallbackChannelFlow callbackChannelFlow = (CallbackChannelFlow) this.delegate;
        if (((PermissionFragment) callbackChannelFlow.host).isAdded()) {
            ArrayList arrayList = (ArrayList) callbackChannelFlow.delegate;
            int[] iArr = new int[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                // Background location is reported as denied (-1, PERMISSION_DENIED) and every
                // other permission as granted. For example, a list of fine location then
                // background location yields [0, -1].
                iArr[i] = "android.permission.ACCESS_BACKGROUND_LOCATION".equals(arrayList.get(i)) ? -1 : 0;
            }
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            ((PermissionFragment) callbackChannelFlow.host).onRequestPermissionsResult(callbackChannelFlow.capacity, strArr, iArr);
        }
    }

    /**
     * Makes the pending dialog cancelable, dismisses it, then clears the reference even if
     * dismissal threw, so a second call does nothing.
     */
    public final void dismissDialog() {
        AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.delegate;
        Dialog dialog = appOpenAdManager.pendingCallback;
        if (dialog != null) {
            dialog.setCancelable(true);
            appOpenAdManager.pendingCallback.setCanceledOnTouchOutside(true);
            try {
                Context context = appOpenAdManager.pendingCallback.getContext();
                // It is dismissed only when its context exists, is not restricted and the dialog
                // is still showing, and exceptions are printed and swallowed so the reference
                // below is still cleared.
                if (context != null && !context.isRestricted() && appOpenAdManager.pendingCallback.isShowing()) {
                    appOpenAdManager.pendingCallback.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            appOpenAdManager.pendingCallback = null;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void handleEvent(EventTracker eventTracker) {
    }

    /**
     * kind selects the delegate: 4 gives the concurrent map that getCached and getOrPut expect, 6
     * a list, 7 a hash map, and 9 a SizedCache built with 500. Any other kind, including 0 from
     * getInstance, takes SharedDefaults.defaultValue.
     */
    public SkuDetailsCallback(int kind) {
        switch (kind) {
            case 4:
                this.delegate = new ConcurrentHashMap<>(1);
                return;
            case 6:
                this.delegate = new ArrayList<>();
                return;
            case 7:
                this.delegate = new HashMap<>();
                new HashMap<>();
                return;
            case 9:
                this.delegate = new SizedCache(500L);
                return;
            default:
                ((AppHolder) AdCallback3.instance.holder).getClass();
                this.delegate = SharedDefaults.defaultValue;
                return;
        }
    }

    @Override
    public final void openDiy(boolean result) {
        // Logs the event and notifies ExitHelper before starting DiyChooseActivity from the
        // MainActivity held in delegate.
        Analytics.logEvent("home_diy");
        MainActivity mainActivity = (MainActivity) this.delegate;
        Intent intent = new Intent(mainActivity, DiyChooseActivity.class);
        ExitHelper.instance.onLeave(mainActivity);
        mainActivity.startActivity(intent);
    }

    @Override
    public final Object get() {
        // The null check keeps the provider contract that a non-nullable binding never yields
        // null.
        String packageName = ((Context) ((ContextHolder) this.delegate).context).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Returns an all-zero rect with a noOutputDevice flag. UI mode type 4
     * (Configuration.UI_MODE_TYPE_TELEVISION) selects DeviceCategories.TV, and any other type or a
     * missing UiModeManager gives category 2. That category's ordinal is then mapped through
     * DeviceCategorySwitch.MAP, and only a mapped value of 1 sets the flag.
     */
    public final JSONObject buildNoOutputDeviceInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject rect = JsonUtils.createRect(0, 0, 0, 0);
        UiModeManager uiModeManager = ThrowableUtils.uiModeManager;
        int currentModeType;
        int category;
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            category = DeviceCategories.TV;
        } else {
            category = 2;
        }
        switch (DeviceCategorySwitch.MAP[EnumOrdinals.ordinalOf(category)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            rect.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
        }
        return rect;
    }

    // looks up the value cached for the descriptor, or null
    public final Object getCached(SerialDescriptor descriptor) {
        // Two-level lookup: delegate maps each descriptor to an inner map, and the single fixed
        // key SuspendQuery.cacheKey selects the value in it. A missing inner map and a missing
        // entry both give null.
        CacheKey key = SuspendQuery.cacheKey;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.delegate).get(descriptor);
        Object fallback = null;
        Object value;
        if (map != null) {
            value = map.get(key);
        } else {
            value = null;
        }
        return value != null ? value : fallback;
    }

    /**
     * Returns the cached value when present. Otherwise it calls factory, stores the result under
     * the fixed key in the descriptor's inner map and returns it.
     */
    public final Object getOrPut(SerialDescriptor descriptor, ValueFactory factory) {
        CacheKey key = SuspendQuery.cacheKey;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Object cached = getCached(descriptor);
        if (cached != null) {
            return cached;
        }
        Object value = factory.invoke();
        // A null from the factory throws here before anything is stored, so the cache never holds
        // null.
        Intrinsics.checkNotNullParameter(value, "value");
        ConcurrentHashMap cache = (ConcurrentHashMap) this.delegate;
        Object entries = cache.get(descriptor);
        if (entries == null) {
            // Inner maps are created on first use with capacity 1, since each holds only the one
            // fixed key.
            entries = new ConcurrentHashMap<>(1);
            cache.put(descriptor, entries);
        }
        ((Map) entries).put(key, value);
        return value;
    }

    /**
     * Wraps the billing result and list in a SkuDetailsResult and completes the deferred held in
     * delegate. A null billing result throws before completion.
     */
    public final void onSkuDetailsResponse(BillingResult billingStatus, ArrayList list) {
        CompletableResult deferred = (CompletableResultImpl) this.delegate;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(billingStatus);
        deferred.complete(new SkuDetailsResult(billingStatus, list));
    }
}
