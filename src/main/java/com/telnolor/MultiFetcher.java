/*
 * Tries a list of fetchers in order until one produces data. loadData starts the fetcher at
 * currentIndex with itself as the callback. A null result or a failure moves on through
 * tryNextFetcher, which starts the next fetcher. Once the last fetcher fails, the caller's
 * callback receives a FetchException built from the exception list. cleanup returns that list to
 * the pool and cleans up every fetcher; cancel stops all of them and blocks any further advance.
 */
package com.telnolor;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements Fetcher, DataCallback {

    public final ArrayList fetchers;
    public final ListPool listPool;
    public int currentIndex;
    public DataCallback callback;
    public List exceptions;
    public Priority priority;
    public boolean isCancelled;

    public MultiFetcher(ArrayList arrayList, ListPool pool) {
        this.listPool = pool;
        // An empty list is rejected, so fetchers.get(0) in getDataClass and getDataSource always
        // exists.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = arrayList;
        this.currentIndex = 0;
    }

    @Override
    public final Class getDataClass() {
        return ((Fetcher) fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        List list = exceptions;
        if (list != null) {
            listPool.release(list);
        }
        exceptions = null;
        for (Fetcher fetcher : (ArrayList<Fetcher>) fetchers) {
            fetcher.cleanup();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        // exceptions is filled in by loadData, so a failure reported before any load fails this
        // check.
        SuspendQuery.checkNotNull(exceptions, "Argument must not be null");
        exceptions.add(exc);
        tryNextFetcher();
    }

    @Override
    public final void cancel() {
        isCancelled = true;
        for (Fetcher fetcher : (ArrayList<Fetcher>) fetchers) {
            fetcher.cancel();
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback listener) {
        this.priority = priority;
        this.callback = listener;
        // A list is taken from the pool on every call, including the calls that tryNextFetcher
        // makes to advance.
        exceptions = (List) listPool.acquire();
        ((Fetcher) fetchers.get(currentIndex)).loadData(priority, this);
        // Handles a cancel that arrives while the fetcher is starting, by cancelling again so the
        // fetcher that just started is stopped too.
        if (isCancelled) {
            cancel();
        }
    }

    @Override
    public final int getDataSource() {
        return ((Fetcher) fetchers.get(0)).getDataSource();
    }

    @Override
    public final void onDataReady(Object obj) {
        // A null result is treated like a failure without an exception and moves on to the next
        // fetcher.
        if (obj != null) {
            callback.onDataReady(obj);
        } else {
            tryNextFetcher();
        }
    }

    public final void tryNextFetcher() {
        if (isCancelled) {
            return;
        }
        // Example with 3 fetchers: indexes 0 and 1 advance to the next fetcher, and a failure at
        // index 2 reports to the caller.
        if (currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else {
            SuspendQuery.requireNonNull(exceptions);
            // The exceptions are copied into a new list, so the caller keeps them even after
            // cleanup releases the pooled list.
            callback.onLoadFailed(new FetchException("Fetch failed", new ArrayList(exceptions)));
        }
    }
}
