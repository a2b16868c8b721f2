/*
 * Base class of AdsRuntime holding its configuration, application and consent tracker, with a
 * static slot that AdsRuntime fills with its single instance.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;

import com.telnolor.globle.DrinkApplication;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ads runtime as the ad managers see it: readiness, consent tracker and start.
 */
public class AppHolder {
    public static final Flags flags = new Flags();
    public static AppHolder instance;
    public static ContextSupplier contextSupplier = new ContextSupplier();
    public Object appRuntime;
    public ConsentTracker tracker;
    public final AtomicBoolean configured = new AtomicBoolean(false);
    public DrinkApplication application;
    public AdsConfig config;

    /**
     * Ready needs both the configured flag set and a config present; either one missing gives
     * false.
     */
    public boolean isReady() {
        return configured.get() && config != null;
    }

    public AdsConfig getOptions() {
        return config;
    }

    /**
     * The base start only records the tracker; the app and activity are ignored here.
     */
    public void start(DrinkApplication app, Activity activity, ConsentTracker consentTracker) {
        this.tracker = consentTracker;
    }

    public static final class Flags {
        public final AtomicBoolean enabled = new AtomicBoolean(false);
    }

    public static final class ContextSupplier {
        /**
         * Returns the application's static instance rather than any stored context.
         */
        public Context getContext() {
            return DrinkApplication.instance;
        }
    }
}
