// Stand-in for Vungle SDK internal class com.vungle.ads.internal.downloader.AssetDownloadListener: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    public static class DownloadError {
    }
}
