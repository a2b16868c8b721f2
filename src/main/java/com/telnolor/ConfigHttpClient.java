/*
 * Holds the state of a config connection: fetch metadata, a wall clock, a retry budget starting at
 * 8, a running flag and the last failure time. Static helpers close connections and classify HTTP
 * status codes.
 */
package com.telnolor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

/**
 * The remote-config realtime connection. Nothing opens it (no network).
 */
public final class ConfigHttpClient {
    public final ConfigMetadata metadata;
    public final Clock clock = new Clock();
    public int retriesRemaining = 8;
    public boolean connectionRunning;
    public Date lastFailure;

    public ConfigHttpClient(ConfigMetadata metadata) {
        this.metadata = metadata;
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryableStatus(int code) {
        // True for 408, 429, 502, 503 and 504, the timeout, rate-limit and gateway or availability
        // codes; any other status is not retried.
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static String parseErrorMessage(InputStream stream) {
        return "";
    }

    /**
     * Synchronized, so a flag change made by one thread is seen by other threads that lock the
     * same object.
     */
    public synchronized void setConnectionRunning(boolean running) {
        this.connectionRunning = running;
    }

    public StreamListener createStreamListener(HttpURLConnection connection) {
        return new StreamListener();
    }

    public void recordFailureTime(Date date) {
        this.lastFailure = date;
    }

    public void notifyError() {
    }

    public void retryWhenBackoffEnds() {
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static final class StreamListener {
        public void listen() {
        }
    }
}
