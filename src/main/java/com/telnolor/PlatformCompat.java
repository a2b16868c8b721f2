/*
 * Static one-line wrappers over Android framework APIs. They reset bitmap decode options, read a
 * Color's alpha component, and fetch or build the notification channel with id
 * fcm_fallback_notification_channel. They also register a receiver with a flags argument, clip a
 * canvas outside a rectangle, and turn off WebView Safe Browsing.
 */
package com.telnolor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.webkit.WebSettings;

public abstract class PlatformCompat {
    public static void resetOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static float getAlpha(Color color) {
        // Index 3 is alpha for three-component colour models such as RGB, where alpha follows the
        // colour components.
        return color.getComponent(3);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager mgr) {
        // Returns null when no channel with this id has been created yet.
        return mgr.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel is only built here,
        // not registered with a NotificationManager.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver br, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so the receiver also receives broadcasts sent by
        // other apps.
        context.registerReceiver(br, filter, 2);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace cs) {
        opts.inPreferredColorSpace = cs;
    }

    public static void clipOutRect(Canvas canvas, RectF rf) {
        canvas.clipOutRect(rf);
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
