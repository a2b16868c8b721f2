// Stand-in for Vungle SDK internal class com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest downloadRequest, BaseAdLoader baseAdLoader) {
    }

    public static void c(DownloadRequest downloadRequest, BaseAdLoader baseAdLoader, BaseAdLoader$assetDownloadListener$1 listener, AssetDownloadListener.DownloadError downloadError) {
    }
}
