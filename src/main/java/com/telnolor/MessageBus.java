package com.telnolor;

import androidx.lifecycle.BusLiveData;

import java.util.HashMap;

/**
 * Named in-app channels. An observer gets only what is posted after it subscribed.
 */
public final class MessageBus {
    private static final HashMap<String, BusLiveData<Object>> channels = new HashMap<>();

    /**
     * Synchronized, so two threads asking for the same name get the same channel. Channels are
     * never removed.
     */
    public static synchronized BusLiveData<Object> channel(String name) {
        BusLiveData<Object> channel = channels.get(name);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(name, channel);
        }
        return channel;
    }
}
