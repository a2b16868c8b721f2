/*
 * Static callback stubs for media playback and loading events, each taking a listener and an event
 * plus event-specific data; every method body is empty, so calling any of them has no effect and
 * returns at once.
 */
package com.telnolor;

import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbb;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzin;
import com.google.android.gms.internal.ads.zzio;
import com.google.android.gms.internal.ads.zzmy;
import com.google.android.gms.internal.ads.zzmz;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzwb;
import com.google.android.gms.internal.ads.zzwg;

import java.io.IOException;

/**
 * Abstract and holding only static members, so it is never instantiated; callers reach the methods
 * through the class name.
 */
public abstract class AdEventListeners {

    /*  DES: Process.
    -------------------------------------------------------------------------------------------------------------------------------- */
        public static void onDownstreamFormatChanged(final zzna listener, final zzmy event, final zzbv value) {}

        public static void onMediaTimeChanged(final zzna listener, final zzmy event, final Object o, final long n) {}

        public static void onBufferingChanged(final zzna listener, final zzmy event, final int n, final long n2) {}

        public static void onLoadCompleted(final zzna listener, final zzmy event, final zzv item, final zzio result) {}

        public static void onLoadCanceled(final zzna listener, final zzmy event, final zzv item, final zzio result) {}

        /**
         * The IOException arrives as a plain argument and is neither thrown nor logged, so a load
         * error reported here goes no further.
         */
        public static void onLoadError(final zzna listener, final zzmy event, final zzwb info, final zzwg data, final IOException ex, final boolean b) {}

        public static void onMetadataReceived(final zzna listener, final zzmy event, final zzau metadata) {}

        public static void onMediaPeriodReleased(final zzna listener, final zzmy event, final int n) {}

        /**
         * Unlike the other callbacks, this one receives a source and an events object instead of
         * an event.
         */
        public static void onMediaPeriodCreated(final zzna listener, final zzbb source, final zzmz events) {}

        public static void onDecoderInitialized(final zzna listener, final zzmy event, final zzin value) {}

        public static void onBandwidthSample(final zzna listener, final zzmy event, final int n, final long n2, final long n3) {}

        public static void onUpstreamDiscarded(final zzna listener, final zzmy event, final zzwg data) {}

        /**
         * Receives a previous and a current value along with an int, none of which are compared or
         * stored.
         */
        public static void onLoadStarted(final zzna listener, final zzmy event, final zzba previous, final zzba current, final int n) {}
}
