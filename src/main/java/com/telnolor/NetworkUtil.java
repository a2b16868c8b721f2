/*
 * Reports whether the device has a connected active network.
 */
package com.telnolor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnolor.globle.DrinkApplication;

public final class NetworkUtil {
    public static boolean isOnline() {
        Context context = DrinkApplication.instance;
        // False before the application instance exists, and also when there is no connectivity
        // service or no active network.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
