/*
 * Holds a JDK logger, a String-keyed TransportBackend registry and its own EventStore; it declares
 * no methods.
 */
package com.telnolor;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Schedules transport events onto their backend's store.
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");
    public final HashMap<String, TransportBackend> backendRegistry = new HashMap<>();
    public final Object eventStore = new EventStore();
}
