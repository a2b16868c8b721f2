// Stand-in for androidx.privacysandbox.ads:ads-adservices-java's CoroutineAdapterKt (not served here);
// only its private lambda `a` is named, by a hub case the app never creates: no-op, returns null.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CoroutineAdapterKt {
    public static Object a(Object deferred, Object tag, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
