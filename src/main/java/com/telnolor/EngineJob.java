package com.telnolor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * One in-flight Engine load: the callbacks waiting for it and the decode job that runs it. It is
 * the DecodeJob a load status (ImageSource kind 7) holds.
 */
public class EngineJob extends DecodeJob {
    public EngineKey key;
    public boolean isCacheable;
    public boolean useUnlimitedSourceExecutor;
    public final List<Object[]> callbacks = new ArrayList<>();
    public DecodeJob decodeJob;

    /**
     * Synchronized so that adding callbacks and starting the job do not race.
     */
    public synchronized void addCallback(JobCallback callback, Executor executor) {
        // Each callback is stored with its executor as a pair, in arrival order.
        this.callbacks.add(new Object[]{callback, executor});
    }

    public synchronized void start(DecodeJob decodeJob) {
        this.decodeJob = decodeJob;
    }
}
