/*
 * Tracks ad containers by the string form of their view tag, and parses house-ad JSON. bindAd
 * gives an untagged container a random UUID tag, records its AdLoadCallback in viewBindings and,
 * depending on the callback type, may set the state of a banner or native manager. refreshAd
 * reuses that recorded callback, and destroyAd clears the tag from viewBindings, pendingAds and
 * adHolders. parseAdList accepts either an object holding a config and an item array or a bare
 * array, building each AdItem through parseAdItem. The static cache helpers turn an ad URL into a
 * file name and check for that file.
 */
package com.telnolor;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.BaseAdView;
import com.telnolor.globle.DrinkApplication;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewTracker implements AdStateListener {
    /**
     * Created eagerly at class load; the constructor is public, so any other instance keeps its
     * own separate maps.
     */
    public static final ViewTracker INSTANCE = new ViewTracker();

    public final String logTag = ViewTracker.class.getSimpleName();

    /**
     * Assigned once, by the constructor, from the UTF-8 bytes its loop produces.
     */
    public final String decodedText;


    public final ArrayList entries = new ArrayList();
    public final AtomicInteger nextIndex = new AtomicInteger(-1);
    public final HashSet seenKeys = new HashSet();
    /**
     * Maps a container's tag string to the AdLoadCallback last passed to bindAd; refreshAd reads
     * it back and destroyAd removes it.
     */
    public final ArrayMap viewBindings = new ArrayMap();
    /**
     * Read by bindAd and destroyAd, and cleared per tag by destroyAd.
     */
    public final ArrayMap pendingAds = new ArrayMap();
    /**
     * Maps a tag string to its HouseAdView; destroyAd destroys that view before dropping the
     * entry.
     */
    public final ArrayMap adHolders = new ArrayMap();
    /**
     * Tag string of the container most recently recorded by bindAd.
     */
    public String currentTag = "";
    public final java.util.concurrent.atomic.AtomicInteger state = new java.util.concurrent.atomic.AtomicInteger(0);
    /**
     * Set by parseAdList only when the input is the object form; null until then.
     */
    public HouseAdConfig lastConfig = null;

    public ViewTracker() {
        // XOR-decodes the text with a repeating 8-byte key
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            // Resets after eight bytes, so byte 9 pairs with key[1] and byte 16 with key[0]; once
            // data is non-empty, the key must hold at least eight bytes or the index runs past its
            // end.
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        decodedText = new String(data, charset);
    }

    /**
     * Builds a cache file name from a URL. It takes the last segment of the URL path, keeps the
     * part after the last separator in that segment, and appends it to a Base64 form of the whole
     * URL. Because the full URL is encoded, equal URLs always give equal names.
     */
    public static String buildCacheFileName(String url) {
        // Uri.getPath returns null for a URL without a path, in which case split throws;
        // isCachedFile catches that and reports false.
        String[] segments = Uri.parse(url).getPath().split(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        String extension = segments[segments.length - 1];
        // lastIndexOf gives -1 when the separator is absent, and the +1 turns that into 0, so the
        // whole segment is kept; otherwise the text starts just after the separator.
        String name = extension.substring(extension.lastIndexOf(StringDecoder.xorToString(new byte[]{}, new byte[]{})) + 1);
        // Flags 11 are Base64.NO_PADDING | NO_WRAP | URL_SAFE (1 + 2 + 8). The encoded URL
        // therefore has no '=' and no line breaks, and uses '-' and '_' in place of '+' and '/'.
        // url.getBytes uses the platform default charset.
        return Base64.encodeToString(url.getBytes(), 11) + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + name;
    }

    /**
     * Reports whether the cache file for this URL exists in a fixed subfolder of the app's
     * external cache directory. Any exception, including a null getExternalCacheDir when external
     * storage is unavailable, is printed and turns into false.
     */
    public static boolean isCachedFile(String url) {
        try {
            String fileName = buildCacheFileName(url);
            String cacheRoot = AdCallback3.INSTANCE.getContext().getExternalCacheDir().getAbsolutePath();
            // XOR-decodes the cache folder name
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
            String dirPath = cacheRoot + File.separator + new String(data, StandardCharsets.UTF_8);
            File cacheDir = new File(dirPath);
            File imageFile = new File(cacheDir, fileName);
            return imageFile.exists();
        } catch (Exception error) {
            error.printStackTrace();
            return false;
        }
    }

    /**
     * Builds an AdItem from one JSON element. Missing keys give optString's empty string, and the
     * enabled flag defaults to true.
     */
    public static AdItem parseAdItem(JSONObject json, DrinkApplication app) {
        AdItem item = new AdItem();
        // The four localized texts start as empty strings, so they are non-null when the JSON has
        // no text array or parsing stops early.
        ComponentContainer container = new ComponentContainer(8, false);
        container.first = "";
        container.second = "";
        container.third = "";
        container.fourth = "";
        item.localizedTexts = container;
        try {
            item.enabled = json.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}), true);
            item.title = json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            item.packageName = json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            item.imageUrl = json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            item.linkUrl = json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            json.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}), true);
            json.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}), 0);
            json.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}), -1);
            String currentLanguage = app.getResources().getConfiguration().locale.getLanguage();
            // Picks one entry of the text array. It starts with the first entry, switches to any
            // entry whose language equals a fixed string (ignoring case), and stops at the first
            // entry matching the device language. For entries ordered other, fixed, device, the
            // device entry wins; for other, fixed, it is the fixed one; for two unrelated
            // languages, it is the first.
            JSONArray matchingArray = json.optJSONArray(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            if (matchingArray != null && matchingArray.length() != 0) {
                JSONObject selectedMatching = matchingArray.getJSONObject(0);
                for (int index = 0; index < matchingArray.length(); index++) {
                    JSONObject matching = matchingArray.getJSONObject(index);
                    String language = matching.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                    if (language.equalsIgnoreCase(StringDecoder.xorToString(new byte[]{}, new byte[]{}))) {
                        selectedMatching = matchingArray.getJSONObject(index);
                    }
                    // Checked after the fixed-string test, so an entry matching both still ends
                    // the search.
                    if (language.equalsIgnoreCase(currentLanguage)) {
                        selectedMatching = matchingArray.getJSONObject(index);
                        break;
                    }
                }
                item.localizedTexts.first = selectedMatching.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                item.localizedTexts.second = selectedMatching.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                item.localizedTexts.third = selectedMatching.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                item.localizedTexts.fourth = selectedMatching.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            }
        } catch (Exception error) {
            error.printStackTrace();
            StringDecoder.xorToString(new byte[]{}, new byte[]{});
        }
        return item;
    }

    /**
     * Builds a HouseAdConfig starting from enabled true and interval -1. Text fields are
     * overwritten only when the JSON gives a non-empty value; otherwise they keep HouseAdConfig's
     * own defaults.
     */
    public static HouseAdConfig parseConfig(JSONObject json) {
        HouseAdConfig config = new HouseAdConfig();
        config.enabled = true;
        config.interval = -1L;
        try {
            String appId = json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(appId)) {
                config.appId = appId;
            }
            String bannerId = json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(bannerId)) {
                config.bannerId = bannerId;
            }
            config.enabled = json.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}), true);
            String backupLink = json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(backupLink)) {
                config.backupLink = backupLink;
            }
            // Only a positive interval replaces -1: 30 stays 30, while 0, a negative value or a
            // missing key leave -1.
            long interval = json.optLong(StringDecoder.xorToString(new byte[]{}, new byte[]{}), 0L);
            if (interval > 0L) {
                config.interval = interval;
            }
            json.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}), 0);
            json.optInt(StringDecoder.xorToString(new byte[]{}, new byte[]{}), 0);
            TextUtils.isEmpty(json.optString(StringDecoder.xorToString(new byte[]{}, new byte[]{})));
            json.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}), false);
            json.optBoolean(StringDecoder.xorToString(new byte[]{}, new byte[]{}), false);
        } catch (Exception error) {
            StringDecoder.xorToString(new byte[]{}, new byte[]{});
        }
        return config;
    }

    @Override
    public final void pauseAd(ViewGroup container) {
        // Untagged containers are ignored, since every map here is keyed by the tag's string form.
        if (container != null && container.getTag() != null) {
            String tagKey = container.getTag().toString();
            if (this.adHolders.get(tagKey) != null) {
                HouseAdView holder = (HouseAdView) this.adHolders.get(tagKey);
            }
        }
    }

    @Override
    public final void destroyAd(ViewGroup container) {
        if (container != null && container.getTag() != null) {
            String tagKey = container.getTag().toString();
            if (this.pendingAds.get(tagKey) != null) {
                AdLogger.log(this.pendingAds.get(tagKey));
                throw null;
            }
            // The holder is destroyed before its entry is removed, and once this block runs, none
            // of the three maps keeps the tag.
            this.viewBindings.remove(tagKey);
            this.pendingAds.remove(tagKey);
            if (this.adHolders.get(tagKey) != null) {
                HouseAdView holder = (HouseAdView) this.adHolders.get(tagKey);
                holder.destroy();
            }
            this.adHolders.remove(tagKey);
        }
    }

    /**
     * Looks only at direct children and returns true for the first whose tag is an Integer equal
     * to HouseAdView.VIEW_TAG; a null or childless container gives false.
     */
    public static boolean hasAdTag(ViewGroup container) {
        if (container != null && container.getChildCount() > 0) {
            int childCount = container.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = container.getChildAt(index);
                if (child != null && child.getTag() instanceof Integer && child.getTag().equals(HouseAdView.VIEW_TAG)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the AdItems found in the JSON text, or an empty list for null or empty input. The
     * object form must contain the item-array key; otherwise the thrown exception sends control to
     * the bare-array fallback, where lastConfig is not replaced.
     */
    public final ArrayList parseAdList(DrinkApplication app, String rawJson) {
        ArrayList adItems = new ArrayList();
        if (!TextUtils.isEmpty(rawJson)) {
            try {
                JSONArray ads;
                try {
                    JSONObject json = new JSONObject(rawJson);
                    if (!json.has(StringDecoder.xorToString(new byte[]{}, new byte[]{}))) {
                        throw new Exception(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                    }
                    StringDecoder.xorToString(new byte[]{}, new byte[]{});
                    ads = json.getJSONArray(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                    this.lastConfig = parseConfig(json);
                } catch (Exception firstError) {
                    // Falls back to a plain array of items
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
                    new String(data, StandardCharsets.UTF_8);
                    ads = new JSONArray(rawJson);
                }
                for (int index = 0; index < ads.length(); index++) {
                    AdItem item = parseAdItem(ads.getJSONObject(index), app);
                    // Items without a package name are dropped.
                    if (!TextUtils.isEmpty(item.packageName)) {
                        adItems.add(item);
                    }
                }
                // The list is attached to lastConfig, which in the array form may be a config
                // stored by an earlier call.
                if (this.lastConfig != null) {
                    this.lastConfig.items = adItems;
                }
                return adItems;
            } catch (Exception error) {
                error.printStackTrace();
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
                new String(data, StandardCharsets.UTF_8);
            }
        }
        return adItems;
    }

    /**
     * Registers a container for ad loading. When ads are off, the container is hidden. Otherwise
     * it is tagged and recorded with its callback, and the callback's manager may have its state
     * set to 7.
     */
    public final void bindAd(ViewGroup container, AdLoadCallback loadCallback) {
        if (!AdCallback3.INSTANCE.isEnabled()) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            if (this.pendingAds != null && !this.pendingAds.isEmpty() && this.pendingAds.valueAt(this.pendingAds.size() - 1) != null) {
                throw new ClassCastException();
            }
            return;
        }
        if (container == null) {
            return;
        }
        WeakReference containerRef = new WeakReference(container);
        String tagKey = "";
        if (container != null) {
            Object existingTag = container.getTag();
            // A container that is untagged, or tagged with an empty string, gets a random UUID
            // tag, so it keeps one key across later bindAd, refreshAd and destroyAd calls.
            if (existingTag == null || existingTag.equals("")) {
                container.setTag(UUID.randomUUID().toString());
            }
            tagKey = container.getTag().toString();
        }
        // A container that already holds a house ad view is left untouched, and nothing is
        // recorded.
        if (hasAdTag(container)) {
            return;
        }
        if (container.getTag() != null) {
            this.currentTag = tagKey;
        }
        if (!TextUtils.isEmpty(tagKey)) {
            // Replaces any earlier callback for the tag; a null callback is stored too, so
            // refreshAd may later pass null back in.
            this.viewBindings.put(tagKey, loadCallback);
        }
        if (loadCallback != null) {
            // Type 0 takes the banner path and every other value the native path; the casts throw
            // ClassCastException if slot, unit or manager are not the expected classes.
            if (loadCallback.type == 0) {
                AdSlot sessionKey = (AdSlot) loadCallback.slot;
                AdUnit adUnit = (AdUnit) sessionKey.adUnit;
                String position = loadCallback.position;
                BannerAdManager manager = (BannerAdManager) loadCallback.manager;
                AdInfo adInfo = (AdInfo) manager.getOrCreateLoader(adUnit, position);
                BaseAdView adView = adInfo != null ? adInfo.adView : null;
                boolean hasExistingView = false;
                // A loaded banner counts only when it has a view, an ad size and a non-empty unit
                // id, and the slot is not stale.
                if (adView == null || adView.getAdSize() == null || TextUtils.isEmpty(adView.getAdUnitId()) || manager.isStale(sessionKey)) {
                    hasExistingView = false;
                } else {
                    hasExistingView = true;
                }
                StringDecoder.xorToString(new byte[]{}, new byte[]{});
                // getClass on the result throws NullPointerException when getConfig returns null.
                BannerAdManager.getConfig().getClass();
                AdResult2 state = (AdResult2) manager.getListenerById(manager.getTagFor((AdUnit) sessionKey.adUnit));
                // With a listener present, the state becomes 7 unless it is already 3 and a usable
                // banner exists. So 3 with a usable banner stays 3, 3 without one becomes 7, and 5
                // becomes 7. With no listener, nothing changes.
                if (state != null && (manager.pendingState != 3 || !hasExistingView)) {
                    manager.pendingState = 7;
                } else {
                    StringDecoder.xorToString(new byte[]{}, new byte[]{});
                }
            } else {
                AdSlot slotKey = (AdSlot) loadCallback.slot;
                AdUnit adUnit = (AdUnit) slotKey.adUnit;
                String position = loadCallback.position;
                NativeAdManager manager = (NativeAdManager) loadCallback.manager;
                AdCacheEntry cachedEntry = (AdCacheEntry) manager.getOrCreateLoader(adUnit, position);
                // The cached entry counts only when it exists and the slot is not stale.
                boolean hasCachedEntry = cachedEntry != null && !manager.isStale(slotKey);
                NativeAdManager.getConfig().getClass();
                NativeAdLoadListener nativeState = (NativeAdLoadListener) manager.getListenerById(manager.getTagFor((AdUnit) slotKey.adUnit));
                if (nativeState != null) {
                    // Follows the banner rule with 4: state 4 with a fresh cached entry is kept,
                    // and anything else becomes 7, but only when a listener exists.
                    if (manager.currentState == 4 && hasCachedEntry) {
                    } else {
                        manager.currentState = 7;
                    }
                }
            }
        }
        AdCallback3.INSTANCE.getConfig().getClass();
    }

    /**
     * Re-applies the recorded binding for a container. When ads are off, the container is hidden;
     * an untagged container was never bound and is skipped.
     */
    @Override
    public final void refreshAd(ViewGroup container) {
        if (!AdCallback3.INSTANCE.isEnabled()) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        if (container == null || container.getTag() == null) {
            return;
        }
        String tagKey = container.getTag().toString();
        // A container already showing a house ad is not rebound.
        if (hasAdTag(container)) {
            if (this.adHolders.get(tagKey) != null) {
                HouseAdView holder = (HouseAdView) this.adHolders.get(tagKey);
                holder.getClass();
            }
        } else {
            AdLoadCallback existingCallback = (AdLoadCallback) this.viewBindings.get(tagKey);
            // Rebinds with the stored callback. For a tag that bindAd never recorded, this
            // callback is null, so bindAd only records the tag and skips the manager step.
            bindAd(container, existingCallback);
        }
    }
}
