/*
 * Static helpers shared by PurchaseManager: sku list difference, random request ids, comparison of
 * the current pid with the one recorded by attach, and access to the global logger.
 */
package app.billing.state;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.telnolor.Logger;
import com.telnolor.LoggerHolder;
import com.telnolor.LoggerImpl;
import com.telnolor.NullChecker;
import com.telnolor.RandomProvider;
import com.telnolor.StringDecoder;

import java.util.List;

public final class PurchaseUtils {
    public static final List<String> diffSkus(PurchaseManager manager) {
        Intrinsics.checkNotNullParameter(manager, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        // Kotlin minus keeps the order of otherSkus and removes every occurrence of an owned sku;
        // for example, [a, b, b, c] minus [b] gives [a, c].
        return CollectionsKt.minus(manager.otherSkus, manager.ownedSkus);
    }

    public static final int randomRequestId() {
        // The bound makes the result run from 0 to Integer.MAX_VALUE minus 1, so it is never
        // negative.
        return RandomProvider.DEFAULT.getRandom().nextInt(Integer.MAX_VALUE);
    }

    // True when this process is the one that started the purchase flow.
    public static boolean isMainProcess(Context context) {
        return getStoredPid(context) == Process.myPid();
    }

    /**
     * Returns -1 when nothing is stored. Android pids are positive, so isMainProcess is false in
     * every process until attach has run.
     */
    public static int getStoredPid(Context context) {
        int pid;
        String key = StringDecoder.xorToString(new byte[]{}, new byte[]{});
        SharedPreferences prefs = context.getSharedPreferences(BillingPrefs.NAME, 4);
        if (prefs.contains(key)) {
            pid = prefs.getInt(key, -1);
        } else {
            pid = -1;
        }
        return pid;
    }


    public static final Logger getLogger() {
        LoggerImpl logger = LoggerHolder.INSTANCE.logger;
        // A missing logger ends in an exception (throw null raises NullPointerException if the
        // preceding call returns), so LoggerHolder must be set before any PurchaseManager method
        // logs.
        if (logger == null) {
            NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        return logger;
    }
}
