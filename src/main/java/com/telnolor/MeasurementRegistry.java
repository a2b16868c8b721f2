package com.telnolor;

/**
 * Ad-measurement SDK singleton (ThrowableUtils.initialize) holding the delivery scheduler; SDK
 * internal, nothing is measured.
 */
public final class MeasurementRegistry {
    public static final MeasurementRegistry instance = new MeasurementRegistry();
    /**
     * A private monitor object. scheduler is null until it is assigned.
     */
    public final Object lock = new Object();
    public DeliveryScheduler scheduler;

    public static MeasurementRegistry getInstance() {
        return instance;
    }
}
