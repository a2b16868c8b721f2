// Stand-in for Google Play services dynamic IObjectWrapper: named only by code the app never runs (hub cases, unused files); no-op members.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    public static abstract class Stub {
        /**
         * Null for any binder here; the SDK gives a proxy for a non-null one.
         */
        public static IObjectWrapper asInterface(IBinder binder) {
            return null;
        }
    }
}
