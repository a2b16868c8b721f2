/*
 * Opens an app's store listing, first in the store app, then falling back to the web page.
 */
package com.telnolor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's store page, with the campaign as referrer.
 */
public final class MarketUtil {
    public static void openStore(Activity activity, String packageName, String utm) {
        // Example: packageName "a.b" and utm "x" give "?id=a.b&referrer=utm_source%3Dx", the same
        // query for both URIs.
        String query = "?id=" + packageName + "&referrer=utm_source%3D" + utm;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + query));
        // Limits the intent to the store app, so without it the first start fails.
        intent.setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If the browser fallback also finds no activity, only a stack trace is printed.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details" + query)));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }
}
