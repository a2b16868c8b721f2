/*
 * Gates PendingAction callbacks on one shared static state and starts a remote configuration
 * fetch. register() runs an action at once when state is already settled, or queues it in
 * pendingActions while state is 0. fetchRemoteConfig() resets state to 0 and runs Initializer in
 * non-main processes. It then starts two independent asynchronous jobs through ValueResolver: a
 * submitted IndexedCallable and a chain of Task continuations that reads the cache and fetches
 * with extra headers.
 */
package com.telnolor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.telnolor.globle.DrinkApplication;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class Settings {

    public static final String PREFIX_A = StringDecoder.xorToString(new byte[]{}, new byte[]{});
    public static final String PREFIX_B;
    public static final String PREFIX_C;
    public static final String PREFIX_D;
    public static final String PREFIX_E;

    /**
     * Holds actions registered while state is 0; only register() adds to it, under the class lock.
     */
    public static final ArrayList pendingActions;

    /**
     * 0: pending; actions registered in this state are queued.
     * 1: registered actions get onSuccess().
     * Other values: registered actions get onFailure().
     */
    public static int state;

    static {
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        PREFIX_B = StringDecoder.xorToString(new byte[]{}, new byte[]{});
        PREFIX_C = StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        PREFIX_D = StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        PREFIX_E = StringDecoder.xorToString(new byte[]{}, new byte[]{});
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        pendingActions = new ArrayList<>();
        state = 0;
    }

    /**
     * Synchronized on Settings, so the state check and the queue add cannot interleave with
     * another register() call; with state 2, for example, onFailure() runs at once and nothing is
     * queued.
     */
    public static synchronized void register(PendingAction action) {
        int current = Settings.state;
        if (current != 0) {
            if (current == 1) {
                action.onSuccess();
            } else {
                action.onFailure();
            }
            return;
        }
        pendingActions.add(action);
    }

    public static void fetchRemoteConfig() {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XORs data in place, with byte i using key[i % 8]; byte 9, for example, uses key[1].
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // From here on, newly registered actions are queued until state changes.
        state = 0;
        if (!DrinkApplication.instance.isMainProcess()) {
            Initializer.initialize(DrinkApplication.instance);
        }

        RconfigFetchDisciplineStrategy onCreate = new RconfigFetchDisciplineStrategy();
        long limitBtwAuthExpiredStage = RemoteConfigFetcher.defaultFetchInterval;//默认的离上次请求间隔
        onCreate.mightBePortDown = 0L;
        RconfigFetchDisciplineStrategy spawnCheckpointWrapper1 = new RconfigFetchDisciplineStrategy();
        spawnCheckpointWrapper1.mightBePortDown = onCreate.mightBePortDown;
        ValueResolver corn = ValueResolver.getInstance();
        // The Task returned by Tasks.call is not kept, so this job runs apart from the fetch chain
        // below.
        IndexedCallable callable = new IndexedCallable(2, corn, spawnCheckpointWrapper1);
        Tasks.call(corn.executor, callable);

        ValueResolver resolver = ValueResolver.getInstance();
        RemoteConfigFetcher fetchHandler = resolver.fetchHandler;
        // Uses the stored minimum fetch interval, or RemoteConfigFetcher.defaultFetchInterval when
        // the preference is absent.
        long interval = fetchHandler.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", limitBtwAuthExpiredStage);
        HashMap customHeaders = fetchHandler.customHeaders;
        // Copies the map so that adding the fetch-type header leaves fetchHandler.customHeaders
        // unchanged.
        HashMap headers = new HashMap<>(customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.cacheClient.get();
        FetchContinuation continuation = new FetchContinuation(fetchHandler, interval, headers);
        // Each onSuccessTask step runs only if the step before it succeeded; a failure skips ahead
        // to the complete listener.
        Task fetchTask = cachedTask.continueWithTask(fetchHandler.executor, continuation).onSuccessTask(DirectExecutor.INSTANCE, new IndexedSuccessContinuation(19));
        ConfigSuccessContinuation successContinuation = new ConfigSuccessContinuation(resolver);
        fetchTask.onSuccessTask(resolver.executor, successContinuation).addOnCompleteListener(new IndexedCompleteListener(20));
    }

}
