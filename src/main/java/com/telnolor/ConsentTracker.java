/*
 * Adapts many callback interfaces onto one small object that pairs a target with an integer type;
 * most callbacks cast the target to the class they expect and forward their argument to it.
 * Methods with several variants (apply, dispatch, execute, onComplete, onSuccess) pick a branch by
 * type, and unmatched values fall to the default branch. The type and target given to the
 * constructor must therefore agree with the interface the instance is registered under, or the
 * cast fails when the callback runs. The storage branches run SQLite work inside a transaction on
 * an EventStore, and send posts a gzip-compressed JSON batch and turns the HTTP outcome into a
 * BackendResponse.
 */
package com.telnolor;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentResultListener;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telnolor.activity.BaseActivity;
import com.telnolor.activity.DiyGuideActivity;
import com.vungle.ads.internal.platform.AndroidPlatform;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.EventListener;

public final class ConsentTracker implements OnSuccessListener, Function, RequestHandler, GuardedWork, ResultCallback, SuccessContinuation, OrnamentCallback, FragmentResultListener, Continuation, InputConnectionCompat.OnCommitContentListener, ValueSupplier, Interpolator, OnApplyWindowInsetsListener, Cancelable, EventListener.Factory, com.applovin.shadow.okhttp3.EventListener.Factory, OnCompleteListener, com.applovin.impl.s4.b, com.applovin.impl.sdk.c.b, StateObserver {
    /**
     * Branch selector for the multi-variant methods; the values tested are 0, 2, 3, 14, 17, 18,
     * 19, 22 and 23, and any other value takes the default branch of whichever method is called.
     */
    public final int type;
    /**
     * Receiver of the forwarded callbacks; its runtime class must match what the branch chosen by
     * type casts it to.
     */
    public final Object target;

    /**
     * Both values are stored without checks, so a mismatched pair only shows up as a
     * ClassCastException once a callback runs.
     */
    public ConsentTracker(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    // type 29: the billing client's purchases-updated listener; hands the result to the BillingPayClient target.
    public void onPurchasesUpdated(BillingResult billingResult, java.util.List purchases) {
        app.billing.BillingPayClient.onPurchasesUpdated((app.billing.BillingPayClient) this.target, billingResult, purchases);
    }

    @Override // com.applovin.impl.sdk.c.b
    public void a(com.applovin.impl.sdk.c.a event) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, event);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        switch (this.type) {
            case 3:
                return AppLovinNativeAdImpl.h((NativeAdMapper) this.target, (com.applovin.impl.h5) obj);
            // Used as the row callback of execute's type 18 branch, where each row is (COUNT(*),
            // transport_name). Column 0 is therefore the number of expired events for the
            // transport named in column 1, and each group is recorded as dropped with reason
            // MESSAGE_TOO_OLD. That caller ignores the null return.
            case 14:
                Cursor cursor = (Cursor) obj;
                EventStore eventStore = (EventStore) this.target;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    int i2 = cursor.getInt(0);
                    eventStore.recordDroppedEvent(i2, PayloadErrorReason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
            default:
                return com.applovin.impl.sdk.ad.b.a((AdControllerFunction) this.target, (com.applovin.impl.h5) obj);
        }
    }

    /**
     * Posts one request batch and turns the outcome into a BackendResponse. A connect or
     * host-lookup failure while writing gives status 500, and an encoding or other I/O failure
     * while writing gives 400. A 301, 302 or 307 carries the Location header as the new URL, any
     * other non-200 status is returned as is, and only a 200 body is parsed for the next request
     * delay. Exceptions from reading the status or the body propagate to the caller.
     */
    public BackendResponse send(Object obj) throws IOException {
        int responseCode;
        BackendRequest backendRequest = (BackendRequest) obj;
        BackendConfig backendConfig = (BackendConfig) this.target;
        URL url = backendRequest.url;
        if (Log.isLoggable(Checks.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend configuration.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backendConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 3xx reaches the status checks below and
        // is returned with its Location instead of the body being posted again.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = backendRequest.apiKey;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // underlying output stream closes, and both finish before the status code is requested.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            TransportHolder dataEncoder = backendConfig.dataEncoder;
            RequestBatch body = backendRequest.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            EncoderConfig encoderConfig = (EncoderConfig) dataEncoder.value;
            JsonEncoderWriter encoder = new JsonEncoderWriter(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoder.add(body);
            encoder.finish();
            // The writer wrapping the gzip stream is never closed, so this flush is what pushes
            // its buffered JSON into the gzip stream; without it the body could be sent
            // incomplete.
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Checks.tag("CctTransportBackend");
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Checks.tag("CctTransportBackend");
            return new BackendResponse(400, null, 0L);
        }
        responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        if (Log.isLoggable(Checks.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", valueOf);
        }
        Checks.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Checks.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirect statuses return before the 200 check with a next request delay of 0, because no
        // body is read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new BackendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        try {
            // The body is only decompressed when the server labels it gzip; otherwise the raw
            // stream is parsed.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only this path reads a next request delay from the response; every other return
                // uses 0.
                BackendResponse backendResponse = new BackendResponse(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis);
                if (gZIPInputStream != null) {
                    gZIPInputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return backendResponse;
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Throwable th3) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
    }

    @Override
    public void onStateChanged(boolean z) {
        boolean z2 = BaseActivity.showPermissionsManually;
        BaseActivity baseActivity = (BaseActivity) this.target;
        // The activity's flow continues only when the new state is true; false does nothing beyond
        // dereferencing the target.
        if (z) {
            baseActivity.proceed();
        } else {
            baseActivity.getClass();
        }
    }

    public void dispatch(TransportHolder transportHolder) {
        // Wraps the target and holder in a DispatchTask and posts it to the shared TaskScheduler
        // instead of running it inline. Type 0 expects another ConsentTracker as target and uses
        // task kind 1; any other type expects a DispatchingCallback and uses kind 0.
        switch (this.type) {
            case 0:
                TaskScheduler.getInstance().post(new DispatchTask(1, (ConsentTracker) this.target, transportHolder));
                return;
            default:
                TaskScheduler.getInstance().post(new DispatchTask(0, (DispatchingCallback) this.target, transportHolder));
                return;
        }
    }

    @Override
    public void onCleared() {
    }

    @Override
    public Object execute() {
        Object obj = this.target;
        // Runs one database job chosen by type. Each branch opens a transaction and ends it in
        // finally, so changes commit only once setTransactionSuccessful is reached and roll back
        // if a statement throws.
        switch (this.type) {
            // Reads every row of log_event_dropped and lets DropCountMapper fold the rows into the
            // map and builder, returning the aggregated DroppedEventCounts. The builder starts
            // with no entries and an empty label.
            case 17: {
                EventStore eventStore = (EventStore) ((DatabaseHolder) obj);
                eventStore.getClass();
                int i2 = DroppedEventCounts.MAX_VALUE;
                ValueBuilder builder = new ValueBuilder(6, false);
                builder.first = null;
                builder.entries = new ArrayList();
                builder.second = null;
                builder.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    DroppedEventCounts dropCounts = (DroppedEventCounts) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DropCountMapper(eventStore, hashMap, builder, 8));
                    database.setTransactionSuccessful();
                    return dropCounts;
                } finally {
                    database.endTransaction();
                }
            }
            case 18: {
                EventStore eventStore = (EventStore) ((RetentionTarget) obj);
                // The cutoff is the current time minus the maximum event age. For example, a clock
                // time of 100,000,000 ms and a max age of 86,400,000 ms give 13,600,000, so only
                // events stamped before that count as expired.
                long a2 = eventStore.clock.getTime() - eventStore.config.maxEventAgeMs;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(a2)};
                    // The count runs before the delete, in the same transaction and with the same
                    // argument, so the per-transport drop counts recorded by type 14 cover exactly
                    // the rows removed. The branch returns the deleted row count.
                    EventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new ConsentTracker(eventStore, 14));
                    int delete = database.delete("events", "timestamp_ms < ?", strArr);
                    database.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    database.endTransaction();
                }
            }
            case 19: {
                EventStore eventStore = (EventStore) ((EventWriter) obj).store;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the drop counts and stamping the upload time share one transaction,
                    // so a failure leaves both unchanged.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Collects the distinct transport contexts that still have at least one row in
                // events, through the join on context_id, and then schedules each one.
                TaskDependencies taskDependencies = (TaskDependencies) obj;
                SQLiteDatabase database = ((EventStore) taskDependencies.store).getDatabase();
                database.beginTransaction();
                List<TransportContextBase> list;
                try {
                    list = (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CodeHandler(22));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling happens only after the transaction has ended, so the database
                // transaction is not held open while the scheduler is called.
                for (TransportContextBase transportContextBase : list) {
                    taskDependencies.scheduler.schedule(transportContextBase, 1, false);
                }
                return null;
            }
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f2) {
        // The target is an easing description string; the interpolator is rebuilt from it on every
        // call and evaluated at the given progress.
        return (float) Easing.getInterpolator((String) this.target).get(f2);
    }

    @Override
    public Object getSource(ValueBuilder valueBuilder) {
        // Ignores the builder and returns the stored target.
        return this.target;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsControllerCompat windowInsetsControllerCompat;
        // Whenever the insets report visible navigation bars, they are hidden again, which keeps
        // them hidden across later inset changes; a null controller skips this. The insets are
        // returned unconsumed, so children still receive them.
        if (windowInsetsCompat.isVisible(WindowInsetsCompat.Type.navigationBars()) && (windowInsetsControllerCompat = (WindowInsetsControllerCompat) this.target) != null) {
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
        }
        return windowInsetsCompat;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i2, Bundle bundle) {
        // Read access is requested first when the input method grants it, so the receiving view
        // can open the content URI.
        if ((i2 & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            inputContentInfoCompat.requestPermission();
        }
        ContentInfoCompat payload = new ContentInfoCompat.Builder(new ClipData(inputContentInfoCompat.getDescription(),
                new ClipData.Item(inputContentInfoCompat.getContentUri())), ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(bundle).build();
        // performReceiveContent returns the part of the payload it did not handle, so true means
        // the view consumed all of it.
        return ViewCompat.performReceiveContent((View) this.target, payload) == null;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The task's outcome is never inspected, so success and failure trigger the same action.
        // Type 22 completes the launched intent, and type 23 resolves the request's completion
        // with null; trySetResult does not throw if that completion was already set. The default
        // cancels the scheduled future without interrupting it.
        switch (this.type) {
            case 22:
                IntentLauncher.complete((Intent) this.target);
                return;
            case 23:
                ((IntentRequest) this.target).completion.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        ((ResultHandler) this.target).invoke(str, bundle);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 2:
                AndroidPlatform.a((AndroidPlatform) this.target, (AppSetIdInfo) obj);
                return;
            // Starts a sync immediately only when e.f() returns true, the store has a pending
            // entry and no sync is already scheduled. The scheduled flag is read under the state's
            // lock.
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                RegistrationState registrationState = (RegistrationState) obj;
                if (firebaseMessaging.e.f() && registrationState.store.peek() != null) {
                    boolean z;
                    synchronized (registrationState) {
                        z = registrationState.syncScheduled;
                    }
                    if (!z) {
                        registrationState.syncWithDelay(0L);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // Maps the reply bundle in priority order. A registration_id, or failing that an
        // unregistered value, is returned as the result. An error of RST becomes
        // INSTANCE_ID_RESET, and any other error text becomes its own IOException; for example,
        // error=TIMEOUT throws IOException("TIMEOUT"). A null bundle, or one with none of these
        // keys, becomes SERVICE_NOT_AVAILABLE.
        EventBuilder eventBuilder = (EventBuilder) this.target;
        eventBuilder.getClass();
        // getResult with IOException.class rethrows a task failure that is an IOException as is.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        bundle.toString();
        new Throwable();
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override // com.applovin.impl.s4.b
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.c6.f((com.applovin.impl.c6) this.target, z, (com.applovin.impl.p2) obj, (Exception) obj2);
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public com.applovin.shadow.okhttp3.EventListener create(Call call) {
        return Util.a((com.applovin.shadow.okhttp3.EventListener) this.target, call);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(okhttp3.Call call) {
        // asFactory wraps the single target listener, so every call receives that same listener
        // instance rather than a new one.
        return okhttp3.internal.Util.asFactory((EventListener) this.target).create(call);
    }

    /**
     * The DIY guide's fruit tap. The hint animation is stopped and hidden (8 is View.GONE) only if
     * it is still running. z true (unlocked) puts the fruit into the cup; otherwise the unlock
     * dialog is shown for that fruit.
     */
    @Override
    public void onDrinkClicked(int i2, String str, boolean z) {
        DiyGuideActivity diyGuideActivity = (DiyGuideActivity) this.target;
        if (diyGuideActivity.loadingAnimation.isAnimating()) {
            diyGuideActivity.loadingAnimation.cancelAnimation();
            diyGuideActivity.loadingAnimation.setVisibility(View.GONE);
        }
        if (z) {
            diyGuideActivity.surfaceView.select(i2);
            return;
        }
        // The one dialog serves every tap: its index and listener are overwritten before
        // onRewardClicked, so it acts on the fruit tapped last.
        PermissionDialog permissionDialog = diyGuideActivity.guideStep;
        permissionDialog.index = i2;
        permissionDialog.listener = new PermissionAction(diyGuideActivity, i2);
        permissionDialog.onRewardClicked();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        // Ignores the incoming result and continues the chain with an already completed task
        // holding the target.
        return Tasks.forResult((TypedRef) this.target);
    }
}
