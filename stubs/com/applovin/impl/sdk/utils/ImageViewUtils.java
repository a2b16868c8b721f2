// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.utils.ImageViewUtils: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import com.applovin.impl.sdk.k;

public class ImageViewUtils {
    public static void d(String text, k k, ImageView imageView, Uri uri) {
    }

    public static void f(k k, Bitmap bitmap, ImageView imageView) {
    }
}
