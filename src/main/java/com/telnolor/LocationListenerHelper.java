package com.telnolor;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

/**
 * Static helpers that deliver location callbacks to a LocationListenerCompat. notifyLocations
 * replays a batch by calling onLocationChanged once for each entry, in list order, and an empty
 * list triggers no call.
 */
public abstract class LocationListenerHelper {
    public static void notifyLocations(LocationListenerCompat locationListenerCompat, List list) {
        // The size is read once before the loop, so the list must not shrink while locations are
        // being delivered.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void notifyProviderEnabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyStatusChanged(LocationListenerCompat locationListenerCompat, String str, int i, Bundle bundle) {
    }

    public static void notifyStatus(LocationListenerCompat locationListenerCompat, int i) {
    }
}
