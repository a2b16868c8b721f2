package com.telnolor;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Loader for media store URIs on API 29 and later. handles accepts a Uri only when the SDK level
 * is at least 29 and BitmapUtil reports a media store Uri. buildLoadData keys the load by that Uri
 * and leaves the work to a UriDataFetcher. The fetcher gets both delegate decoders, the requested
 * width and height, the options and the data class.
 */
public final class UriLoaderFactory implements Decoder {
    public final Class dataClass;
    public final Context appContext;
    public final Decoder fileLoader;
    public final Decoder uriLoader;

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        return new LoadData(new UriKey(uri), new UriDataFetcher(this.appContext, this.uriLoader, this.fileLoader, uri, i, i2, decodeOptions, this.dataClass));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && BitmapUtil.isMediaStoreUri(uri);
    }

    public UriLoaderFactory(Context context, Decoder decoder, Decoder decoder2, Class cls) {
        // The application context is kept, so the factory does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.uriLoader = decoder;
        this.fileLoader = decoder2;
        this.dataClass = cls;
    }
}
