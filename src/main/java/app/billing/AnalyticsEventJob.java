/*
 * Logs one Firebase Analytics event from a coroutine: the constructor captures an event name
 * prefix and suffix, a parameter bundle and a context, and invokeSuspend joins prefix and suffix
 * with an underscore and logs the bundle under that name. create copies the captured values into a
 * fresh instance bound to the given continuation, and invoke runs that copy at once, so each run
 * works on its own instance.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.ResultUtil;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class AnalyticsEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String eventPrefix;
    public final /* synthetic */ String eventSuffix;
    public final /* synthetic */ Bundle params;
    public final /* synthetic */ Context context;

    public AnalyticsEventJob(String str, String str2, Bundle bundle, Context context, Continuation continuation) {
        super(2, continuation);
        this.eventPrefix = str;
        this.eventSuffix = str2;
        this.params = bundle;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AnalyticsEventJob(eventPrefix, eventSuffix, params, context, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        AnalyticsEventJob continuation2 = (AnalyticsEventJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtil.resolve(obj);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // For prefix "purchase" and suffix "done" the event name is "purchase_done"; a null part
        // turns into the text "null" through string concatenation.
        String eventName = eventPrefix + "_" + eventSuffix;
        Bundle bundle = params;
        instance.logEvent(eventName, bundle);
        return Unit.INSTANCE;
    }
}
