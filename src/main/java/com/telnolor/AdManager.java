package com.telnolor;

public final class AdManager {
    /**
     * App-open role: the handler that closes what the app-open manager shows over the app.
     */
    public final Object owner;

    public AdManager(Object owner) {
        this.owner = owner;
    }

    public void dismiss() {
        // This throws ClassCastException unless owner is an AppOpenAdManager, so only the app-open
        // role may call dismiss.
        AppOpenAdManager manager = (AppOpenAdManager) this.owner;
        manager.showDialogPending = false;
    }

    /**
     * The background music player.
     */
    public static final BackgroundMusic player = new BackgroundMusic();
    /**
     * Screen width over 1440 and over 800 px, set by the drink screens; the drink views scale
     * foam and spill thresholds by widthScale.
     */
    public static float widthScale, smallWidthScale;

    /**
     * Decodes resId subsampled by a power of two while both sides stay at least width x height.
     */
    public static android.graphics.Bitmap decodeSampledBitmap(android.content.res.Resources res, int resId, int width, int height) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeResource(res, resId, options);
        int sample = 1;
        // The sample doubles while the next halving still covers the target. Example: 4000x3000
        // decoded for 1000x700 stops at sample 4 (1000x750), because 8 would give 500x375.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        // The flag must be reset here, or the second decodeResource returns no bitmap either.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return android.graphics.BitmapFactory.decodeResource(res, resId, options);
    }

    // Billing's prefs: the file the repository and PurchaseManager share (set to the app id at billing start-up).
    public static String prefsName = "billing";

    /** The file of the product cache's save times: their hidden key suffix comes out empty, so a time would share
     *  its key with the product's String in prefsName; kept in a file of their own. */
    public static String timesName() {
        // Example: with prefsName "billing", the file is "billing_times".
        return prefsName + "_times";
    }

    public static String get(android.content.Context context, String key, String defaultValue) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(prefsName, 0).getString(key, defaultValue);
    }

    /** A null value removes the key. */
    public static void put(android.content.Context context, String key, String value) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply() writes to disk asynchronously, but a get right afterwards already sees the new
        // value in memory.
        editor.apply();
    }

    public static String getString(android.content.Context context, String key, String defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void putString(android.content.Context context, String key, String value) {
        put(context, key, value);
    }
}
