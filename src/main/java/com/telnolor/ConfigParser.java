package com.telnolor;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * Parses a fetched animation (JSON or zip). No animation is fetched here (no network).
 */
public final class ConfigParser {
    public static FetchResult parseJson(InputStream stream, String url) {
        // Always a failed result naming the url; the stream is left unread and open.
        return new FetchResult(new IllegalStateException("Unable to parse " + url));
    }

    public static FetchResult parseZip(ZipInputStream stream, String url) {
        return new FetchResult(new IllegalStateException("Unable to parse " + url));
    }
}
