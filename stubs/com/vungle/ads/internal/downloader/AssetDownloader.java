// Stand-in for Vungle SDK internal class com.vungle.ads.internal.downloader.AssetDownloader: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    public static void a(DownloadRequest downloadRequest, AssetDownloader assetDownloader, AssetDownloadListener assetDownloadListener) {
    }
}
