package com.telnolor;

/**
 * Downloads a house-ad image into the cache folder. No network: nothing is fetched.
 */
public final class Downloader {
    /**
     * The body is empty, so the callback is never called.
     */
    public static void download(String url, String folder, String fileName, ClientFactory callback) {
    }
}
