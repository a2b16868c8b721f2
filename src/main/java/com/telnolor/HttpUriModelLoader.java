/*
 * Lets a WebUrl loader accept Uri models. handles() admits only the http and https schemes, and
 * buildLoad converts the Uri to its string form and hands the size and options through to the
 * wrapped loader.
 */
package com.telnolor;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriModelLoader implements Decoder<Uri> {
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final Decoder<WebUrl> urlLoader;

    public HttpUriModelLoader(Decoder<WebUrl> decoder) {
        this.urlLoader = decoder;
    }

    @Override // com.telnolor.Decoder
    public final LoadResult buildLoad(Uri uri, int i, int i2, DecodeOptions options) {
        WebUrl webUrl = new WebUrl(uri.toString());
        return this.urlLoader.buildLoad(webUrl, i, i2, options);
    }

    @Override // com.telnolor.Decoder
    public final boolean handles(Uri uri) {
        // The scheme match is case-sensitive, so a scheme written as "HTTP" is rejected. A
        // relative Uri has a null scheme, and HashSet.contains(null) returns false for it.
        return SCHEMES.contains(uri.getScheme());
    }
}
