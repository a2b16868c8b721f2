/*
 * Application lifecycle callback whose only action beyond null-checking its arguments happens when
 * an activity is destroyed. It then removes that activity from the listener registry held by the
 * shared BillingManager instance, so the registry no longer references the activity after
 * destruction. The callbacks run only after the object is registered with
 * Application.registerActivityLifecycleCallbacks.
 */
package app.billing.state;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;
import app.billing.subscription.ListenerRegistry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telnolor.StringDecoder;
import com.telnolor.BillingManager;
import com.telnolor.BillingManagerHolder;
import com.telnolor.LazyValue;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();

        Intrinsics.checkNotNull(activity, StringDecoder.xorToString(bytes, new byte[]{}));
    }

    @Override
    public void onActivityStarted(Activity activity) {

        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();

        Intrinsics.checkNotNull(activity, StringDecoder.xorToString(bytes, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity) {

        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();

        Intrinsics.checkNotNull(activity, StringDecoder.xorToString(bytes, new byte[]{}));
    }

    @Override
    public void onActivityPaused(Activity activity) {

        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();

        Intrinsics.checkNotNull(activity, StringDecoder.xorToString(bytes, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity) {

        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();

        Intrinsics.checkNotNull(activity, StringDecoder.xorToString(bytes, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();
        Intrinsics.checkNotNull(activity, StringDecoder.xorToString(bytes, new byte[]{}));
        // Unlike in onActivityCreated, the bundle must also be non-null here.
        Intrinsics.checkNotNull(bundle, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();
        Intrinsics.checkNotNull(activity, StringDecoder.xorToString(bytes, new byte[]{}));
        BillingManager.bufferHolder.getClass();

        // Shared manager instance; its lock field holds the lazily created ListenerRegistry.
        BillingManager manager = BillingManagerHolder.instance;
        manager.getClass();
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        ListenerRegistry registry = (ListenerRegistry) ((LazyValue) manager.lock).getValue();
        registry.getClass();
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        // The removal is keyed by the activity object itself; an activity that never registered
        // listeners leaves the registry unchanged.
        registry.listenersByContext.remove(activity);
    }
}
