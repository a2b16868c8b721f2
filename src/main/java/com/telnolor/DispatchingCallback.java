/*
 * Packs many unrelated callback bodies into one class. Where one interface method serves several
 * uses, kind picks the branch, while source and argument hold the objects that branch casts and
 * works on. Most branches read or update state owned by those objects, such as an event store's
 * database, a shake view's tag, a config client's retry count or a cached task, often under that
 * object's lock. An instance built for one use must be invoked only through the matching interface
 * method and kind, since every cast assumes the types that use expects.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.view.WaterSurfaceView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class DispatchingCallback implements AppLovinInitializer.OnInitializeSuccessListener, InstanceFactory,
        SuccessContinuation, Continuation, CallbackToFutureAdapter.Resolver, OnCompleteListener, LockedOperation,
        ShakeListener, DatabaseFunction, Function, com.applovin.impl.s2.a_2, com.applovin.impl.u0.c {

    /**
     * Selects the branch in apply (11), execute (12), create (2) and then(Task) (4, 5, 6); the
     * other methods ignore it.
     */
    public final int kind;

    public final Object source;

    public final Object argument;

    public DispatchingCallback(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public void a(com.applovin.impl.j2 item, com.applovin.impl.r2 state) {
        com.applovin.impl.d7.a((com.applovin.impl.d7) this.source, (com.applovin.impl.sdk.k) this.argument, item, state);
    }

    @Override
    public Object apply(Object input) {
        // Any kind other than 11 treats source, argument and input as an ad, a touch event and
        // another SDK object and passes all three to a static call on the ad's class.
        if (this.kind != 11) {
            return com.applovin.impl.sdk.ad.b.x((com.applovin.impl.sdk.ad.b) this.source, (MotionEvent) this.argument,
                    (com.applovin.impl.h5) input);
        }
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventStore eventStore = (EventStore) this.source;
        EventStoreConfig config = eventStore.config;
        int limit = config.loadBatchSize;
        TransportContext transportContext = (TransportContext) this.argument;
        // The first load uses the context's own priority with the full batch size, so those events
        // come first in the result.
        ArrayList events = eventStore.loadEvents(database, transportContext, limit);
        // top up the batch with events of the other priorities
        for (EventPriority eventPriority : EventPriority.values()) {
            if (eventPriority != transportContext.priority) {
                int size = events.size();
                // Example: with a batch size of 200 and 150 events already loaded, the next
                // priority may add at most 50; once the batch is full the loop stops early.
                int remaining = config.loadBatchSize - size;
                if (remaining <= 0) {
                    break;
                }
                String backendName = transportContext.backendName;
                if (backendName == null) {
                    throw new NullPointerException("Null backendName");
                } else if (eventPriority != null) {
                    events.addAll(eventStore.loadEvents(database,
                            new TransportContext(backendName, transportContext.extras, eventPriority), remaining));
                } else {
                    throw new NullPointerException("Null priority");
                }
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id list, e.g. event_id IN (4,7,9), so all metadata for the
        // batch comes from one query.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            selection.append(((StoredEvent) events.get(index)).eventId);
            if (index < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata rows by event id; an event may have many rows and gets a single
                // set.
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            query.close();
        }
        // A ListIterator lets each event that has metadata be replaced in place, keeping the batch
        // order; events without metadata stay unchanged.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(storedEvent.eventId))) {
                EventBuilder builder = storedEvent.event.toBuilder();
                long id = storedEvent.eventId;
                for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(Long.valueOf(id))) {
                    builder.addMetadata(eventMetadata.key, eventMetadata.value);
                }
                EncodedPayload eventData = builder.build();
                // Keeps the id and transport context and swaps in the event rebuilt with its
                // metadata.
                listIterator.set(new StoredEvent(id, storedEvent.transportContext, eventData));
            }
        }
        return events;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((DollarSignBridge) this.source, this.argument, completer);
    }

    @Override
    public void onShake() {
        WaterSurfaceView waterSurfaceView = (WaterSurfaceView) this.source;
        // Shakes count only once the surface is drained and no ad is pending; the tag set below
        // marks an ad as started, so later shakes are ignored while it is set.
        if (waterSurfaceView.drained && waterSurfaceView.getTag() == null) {
            // every other shake may show an interstitial before drinking
            if (++DrinkApplication.sessionFlagB % 2 == 1) {
                if (AdManager2.getInstance().isAvailable() && AdManager2.getInstance().isReady()) {
                    Gate.getInstance();
                    // An ad is shown only when the manager is both available and ready and the
                    // user is not VIP; otherwise this odd shake falls through to the plain reset
                    // below.
                    if (!Gate.isVip()) {
                        waterSurfaceView.setTag(Boolean.TRUE);
                        AdManager2 adManager = AdManager2.getInstance();
                        AdDismissCallback dismissCallback = new AdDismissCallback(waterSurfaceView, 12);
                        // Returns before logging and resetting, so this shake does not reset the
                        // view itself.
                        adManager.show((Activity) this.argument, "Inter_Shake", dismissCallback);
                        return;
                    }
                }
                Analytics.logEvent("drinking_shake");
                waterSurfaceView.reset();
            } else {
                Analytics.logEvent("drinking_shake");
                waterSurfaceView.reset();
            }
        }
    }

    @Override
    public Object execute() {
        if (this.kind == 12) {
            EventStore eventStore = (EventStore) ((EventWriter) this.source).eventStore;
            Iterable ids = (Iterable) this.argument;
            // An empty id collection runs no statement at all.
            if (ids.iterator().hasNext()) {
                // EventStore.toIdList turns the ids into the IN list, and the whole deletion runs
                // as one compiled DELETE.
                String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
                eventStore.getDatabase().compileStatement(sql).execute();
            }
            return null;
        }
        EventWriter eventWriter = (EventWriter) this.source;
        // Each map entry is a log source name mapped to a dropped-event count, recorded with the
        // INVALID_PAYLOD reason.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
            ((EventStore) eventWriter.metricsCounter).recordLogEventDropped((long) ((Integer) entry.getValue()).intValue(),
                    PayloadErrorReason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        String str;
        int i = this.kind;
        // Kind 2 wraps a component factory in a trace section. Every other kind builds a
        // LibraryVersion named by source, whose value depends on the handler type held in
        // argument.
        if (i != 2) {
            Context context = (Context) componentContainer.get(Context.class);
            switch (((CodeHandler) this.argument).type) {
                case 12:
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    str = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                    return new LibraryVersion((String) this.source, str);
                case 13:
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    // minSdkVersion is read only on API 24 and later, since the field exists only
                    // from that level; older devices and a missing ApplicationInfo give an empty
                    // string.
                    str = (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo2.minSdkVersion);
                    return new LibraryVersion((String) this.source, str);
                case 14:
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Checks run in the order tv, watch, automotive, embedded, so a device
                    // reporting several features gets the first match; embedded is tested only on
                    // API 26 and later.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        str = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        str = "watch";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        str = "auto";
                    } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        str = "embedded";
                    } else {
                        str = "";
                    }
                    return new LibraryVersion((String) this.source, str);
                default:
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // A null installer name yields an empty string instead of being passed on.
                    str = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                    return new LibraryVersion((String) this.source, str);
            }
        } else {
            String sectionName = (String) this.source;
            ComponentDelegate componentDelegate = (ComponentDelegate) this.argument;
            try {
                Trace.beginSection(sectionName);
                // endSection in finally keeps begin and end paired even when the factory throws.
                return componentDelegate.factory.create(componentContainer);
            } finally {
                Trace.endSection();
            }
        }
    }

    @Override
    public void a(com.applovin.impl.u0.b event) {
        com.applovin.impl.u0.e((com.applovin.impl.u0) this.source, (com.applovin.impl.u0.c) this.argument, event);
    }

    @Override
    public void onInitializeSuccess() {
        AppLovinWaterfallAppOpenAd appOpenAd = (AppLovinWaterfallAppOpenAd) this.source;
        // The listener is set before loadAd so the load's callbacks reach the app open ad object.
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd((String) this.argument);
        appOpenAd.d = maxAppOpenAd;
        maxAppOpenAd.setListener(appOpenAd);
        MaxAppOpenAd maxAppOpenAd2 = appOpenAd.d;
        if (maxAppOpenAd2 != null) {
            maxAppOpenAd2.loadAd();
        }
    }

    /**
     * Finishes the intent whatever the task's outcome, success or failure.
     */
    @Override
    public void onComplete(Task task) {
        ((IntentDispatcher) this.source).finishIntent((Intent) this.argument);
    }

    @Override
    public Object then(Task task) {
        int i = this.kind;
        // Kind 4 records the fetch result, 5 delegates to fetch, 6 runs one streaming connection
        // attempt, and any other kind clears a pending entry.
        if (i != 4) {
            if (i != 5) {
                if (i != 6) {
                    AdUnit adUnit = (AdUnit) this.source;
                    String key = (String) this.argument;
                    // Removing the key under the ad unit's lock drops it from pendingRequests once
                    // the task has finished, and the task is passed through unchanged.
                    synchronized (adUnit) {
                        ((ArrayMap) adUnit.pendingRequests).remove(key);
                        return task;
                    }
                }
                ConfigHttpClient configHttpClient = (ConfigHttpClient) this.source;
                Task connectionTask = (Task) this.argument;
                HttpURLConnection httpURLConnection = null;
                Integer responseCode = null;
                try {
                    if (!connectionTask.isSuccessful()) {
                        // A failed connection task becomes an IOException, caught below, so
                        // responseCode stays null and the attempt counts as retryable.
                        throw new IOException(connectionTask.getException());
                    }
                    configHttpClient.setConnectionRunning(true);
                    httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                    int code = httpURLConnection.getResponseCode();
                    responseCode = code;
                    if (code == 200) {
                        synchronized (configHttpClient) {
                            // A 200 response resets the retry budget to 8 and clears any backoff
                            // before listening on the stream.
                            configHttpClient.retriesRemaining = 8;
                        }
                        configHttpClient.metadata.setBackoff(0, ConfigMetadata.NO_BACKOFF);
                        configHttpClient.createStreamListener(httpURLConnection).listen();
                    }
                } catch (IOException ignored) {
                    // handled like any other failed connection below
                } finally {
                    ConfigHttpClient.closeConnection(httpURLConnection);
                    configHttpClient.setConnectionRunning(false);
                    // Example: a null code, or a code that isRetryableStatus accepts, records the
                    // failure time and retries after backoff; a non-retryable code other than 200
                    // goes to notifyError instead.
                    boolean retryable = responseCode == null || ConfigHttpClient.isRetryableStatus(responseCode);
                    if (retryable) {
                        configHttpClient.recordFailureTime(new Date(configHttpClient.clock.currentTimeMillis()));
                    }
                    if (!retryable && responseCode.intValue() != 200) {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        // For 403 the message comes from the connection's error stream; other
                        // codes use the formatted text.
                        String message = responseCode.intValue() == 403
                                ? ConfigHttpClient.parseErrorMessage(httpURLConnection.getErrorStream()) : format;
                        new HttpStatusException(responseCode.intValue(), message, 0);
                        configHttpClient.notifyError();
                    } else {
                        configHttpClient.retryWhenBackoffEnds();
                    }
                }
                // Always completes with a null result; outcomes reach the client through its own
                // state and calls.
                return Tasks.forResult(null);
            }
            HashMap hashMap = (HashMap) this.argument;
            return ((RemoteConfigFetcher) this.source).fetch(task, 0L, hashMap);
        }
        RemoteConfigFetcher configSettings2 = (RemoteConfigFetcher) this.source;
        Date date = (Date) this.argument;
        // On success, the status -1 and the fetch time from argument are written together under
        // the metadata lock.
        if (task.isSuccessful()) {
            ConfigMetadata metadata = configSettings2.metadata;
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception leaves the metadata untouched; throttling is
            // recorded apart from other failures.
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    configSettings2.metadata.markFetchThrottled();
                } else {
                    configSettings2.metadata.markFetchFailed();
                }
            }
        }
        // Returns the same task so later continuations see the original outcome.
        return task;
    }

    @Override
    public Task then(Object ignored) {
        LazyTaskHolder lazyTaskHolder = (LazyTaskHolder) this.source;
        ResultHolder resultHolder = (ResultHolder) this.argument;
        synchronized (lazyTaskHolder) {
            // Caching under the holder's lock lets later readers get the completed task directly;
            // the returned task is a separate one with the same result.
            lazyTaskHolder.cachedTask = Tasks.forResult(resultHolder);
        }
        return Tasks.forResult(resultHolder);
    }
}
