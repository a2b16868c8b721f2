// Stand-in for Vungle SDK internal class com.vungle.ads.internal.downloader.DownloadRequest: only a type here.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
