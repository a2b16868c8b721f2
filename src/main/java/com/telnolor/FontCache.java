package com.telnolor;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public abstract class FontCache {

    public static final SimpleArrayMap typefaceCache = new SimpleArrayMap();

    public static Typeface loadTypeface(final Context context, final String typefaceAssetName) {
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(typefaceAssetName)) {
                Typeface typefaceToCache;
                try {
                    typefaceToCache = typefaceToCache = Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceAssetName);
                }catch (RuntimeException e){//if font not found in asset return null
                    return null;
                }
                typefaceCache.put(typefaceAssetName, typefaceToCache);

            }

            return (Typeface) typefaceCache.get(typefaceAssetName);

        }
    }
}
