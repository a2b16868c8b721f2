/*
 * Tracks an in-app purchase flow that may finish in a different process from the one that started
 * it. attach records the current pid in multi-process preferences and installs a delegate, and
 * PurchaseUtils.isMainProcess compares later callers against that pid. In any other process, the
 * purchase callbacks save the sku and token strings plus a boolean result keyed by a() and then
 * detach. In the recorded process, callbacks go to the delegate, or on success to the consumable
 * listener, and a null purchase is rebuilt from the saved strings. The strings are cleared at the
 * end of each onPurchasesUpdatedEnd call in the recorded process.
 */
package app.billing.state;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import androidx.annotation.UiThread;

import com.android.billingclient.api.Purchase;
import com.telnolor.AdManager;
import com.telnolor.VipStatus;
import com.telnolor.BillingResult;
import com.telnolor.ConsumableListener;
import com.telnolor.Logger;
import com.telnolor.PurchaseListener;
import com.telnolor.StringDecoder;
import com.telnolor.TextUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchaseManager implements PurchaseListener, ConsumableListener {

    public final Application application;
    /**
     * May be null; every use checks it first, so without it consumable purchases are dropped.
     */
    public final ConsumableListener consumableListener;
    /**
     * Set by attach and nulled by detach; it is read through getDelegate, so it may already be
     * null when a callback arrives.
     */
    public PurchaseListener delegate;

    public final List<String> skus;

    public final List<String> ownedSkus;

    /**
     * PurchaseUtils.diffSkus subtracts ownedSkus from this list.
     */
    public final List<String> otherSkus;
    /**
     * Key under which storePurchaseState saves purchase.a, and under which onPurchasesUpdatedEnd
     * reads it back and resets it to an empty string.
     */
    public final String skuPrefKey;
    /**
     * Key for purchase.b, handled the same way as skuPrefKey.
     */
    public final String tokenPrefKey;

    /**
     * True between attach and the next detach; atomic so isActive can read it without taking the
     * object lock.
     */
    public final AtomicBoolean active;

    public VipStatus client;


    public PurchaseManager(Application application, ConsumableListener consumableListener, List<String> skus, List<String> ownedSkus, List<String> otherSkus) {
        Intrinsics.checkNotNullParameter(application, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        Intrinsics.checkNotNullParameter(skus, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        Intrinsics.checkNotNullParameter(ownedSkus, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        Intrinsics.checkNotNullParameter(otherSkus, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        this.application = application;
        this.consumableListener = consumableListener;
        this.skus = skus;
        this.ownedSkus = ownedSkus;
        this.otherSkus = otherSkus;
        this.skuPrefKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        this.tokenPrefKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        this.active = new AtomicBoolean(false);
    }


    /**
     * Calls detach first, so a previous delegate is dropped and active reset before the new pid
     * and delegate are stored.
     */
    public final synchronized void attach(PurchaseListener newDelegate) {
        detach();
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        Logger logger = PurchaseUtils.getLogger();
        logger.d(StringDecoder.xorToString(new byte[]{}, new byte[]{}) + Process.myPid());

        // Remember which process started the purchase flow.
        Context context = this.application;
        String pidKey = StringDecoder.xorToString(new byte[]{}, new byte[]{});
        int myPid = Process.myPid();
        // Mode 4 is Context.MODE_MULTI_PROCESS; getStoredPid opens the same file with the same
        // mode, and both must stay in step.
        SharedPreferences prefs = context.getSharedPreferences(BillingPrefs.NAME, 4);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(pidKey, myPid);
        // commit writes synchronously, so the pid is on disk before attach returns and before any
        // other process can check it.
        editor.commit();
        this.active.set(true);


        this.delegate = newDelegate;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final PurchaseListener getDelegate() {
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}) + this.delegate);
        return this.delegate;
    }

    public final List<String> getOwnedSkus() {
        return this.ownedSkus;
    }

    public final List<String> getOtherSkus() {
        return this.otherSkus;
    }

    public final List<String> getSkus() {
        return this.skus;
    }

    // Whether purchase analytics are logged after a purchase (not derivable from the code; kept on).
    public final boolean isRefreshAfterPurchase() {
        return true;
    }

    public final boolean isActive() {
        return this.active.get();
    }


    /**
     * Forwards directly without any process check; with no listener, the purchase is dropped after
     * logging.
     */
    @Override
    public void onConsumable(Purchase purchase) {
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        ConsumableListener listener = this.consumableListener;
        if (listener != null) {
            listener.onConsumable(purchase);
        }
    }


    /**
     * Only validates the argument. Launch errors reach the delegate through reportError instead.
     */
    @Override
    public void onLaunchError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
    }


    @Override
    @UiThread
    public void onPurchasesUpdatedEnd(boolean result, Purchase purchase) {
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        // Outside the recorded process, the result is persisted and the delegate dropped, but the
        // saved strings are not cleared. This lets the recorded process read them later.
        if (!PurchaseUtils.isMainProcess(this.application)) {
            PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            detach();
            storePurchaseState(result, purchase);
            return;
        }
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        if (purchase != null) {
            // In the recorded process, the boolean under a() stays in preferences, while the sku
            // and token strings written here are reset at the end of the method.
            storePurchaseState(result, purchase);
            PurchaseListener listener = getDelegate();
            if (listener != null) {
                listener.onPurchasesUpdatedEnd(result, purchase);
            } else if (result) {
                ConsumableListener consumable = this.consumableListener;
                if (consumable != null) {
                    consumable.onConsumable(purchase);
                }
            } else {
                PurchaseUtils.getLogger().i(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            }
        } else {
            // Restore the purchase saved by another process, if any.
            String SyncedSkuStored = AdManager.getString(this.application, this.skuPrefKey, "");
            String SyncedTokenStored = AdManager.getString(this.application, this.tokenPrefKey, "");
            Intrinsics.checkNotNull(SyncedSkuStored);
            String storedKey = null;
            Purchase storedPurchase;
            // A purchase is rebuilt only when both strings are non-empty; for example, sku "x"
            // with token "" gives null, so the listener receives (false, null).
            if (SyncedSkuStored.length() > 0) {
                Intrinsics.checkNotNull(SyncedTokenStored);
                if (SyncedTokenStored.length() > 0) {
                    storedPurchase = new Purchase(SyncedSkuStored, SyncedTokenStored);
                } else {
                    storedPurchase = null;
                }
            } else {
                storedPurchase = null;
            }
            PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}) + storedPurchase);
            String orderId;
            if (storedPurchase != null) {
                orderId = storedPurchase.a();
            } else {
                orderId = null;
            }
            boolean storedResult = false;
            // The result is read under the same a() key storePurchaseState wrote. A missing key or
            // an empty a() leaves storedResult false.
            if (orderId != null && orderId.length() != 0) {
                Context context = this.application;
                if (storedPurchase != null) {
                    storedKey = storedPurchase.a();
                }
                Intrinsics.checkNotNull(storedKey);
                // Mode 0 is private access; it matches the file storePurchaseState writes the
                // boolean to.
                SharedPreferences prefs = context.getSharedPreferences(AdManager.prefsName, 0);
                if (prefs.contains(storedKey)) {
                    storedResult = prefs.getBoolean(storedKey, false);
                }
            }
            // Unlike the branch above, the delegate here may receive a null purchase.
            PurchaseListener listener = getDelegate();
            if (listener != null) {
                listener.onPurchasesUpdatedEnd(storedResult, storedPurchase);
            } else if (storedResult) {
                ConsumableListener consumable = this.consumableListener;
                if (consumable != null) {
                    consumable.onConsumable(storedPurchase);
                }
            } else {
                PurchaseUtils.getLogger().i(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            }
        }
        // Detaching and blanking both strings means a later call with a null purchase in this
        // process finds nothing, because empty strings count as absent.
        detach();
        AdManager.putString(this.application, this.skuPrefKey, "");
        AdManager.putString(this.application, this.tokenPrefKey, "");
    }


    @Override
    @UiThread
    public void onPurchasesUpdatedStart() {
        // Outside the recorded process, the start event is ignored without detaching, so a later
        // end event can still store state.
        if (!PurchaseUtils.isMainProcess(this.application)) {
            PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            return;
        }
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        PurchaseListener listener = getDelegate();
        if (listener != null) {
            listener.onPurchasesUpdatedStart();
        }
    }

    /**
     * Returns 0 outside the recorded process and 2 inside it.
     */
    public final int getPurchaseState(Purchase purchase) {
        if (!PurchaseUtils.isMainProcess(this.application)) {
            PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            return 0;
        }
        return 2;
    }

    public final void logIfNotMainProcess(Purchase purchase) {
        if (!PurchaseUtils.isMainProcess(this.application)) {
            PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Leaves the stored pid untouched, so isMainProcess keeps answering for the process of the
     * last attach.
     */
    public final synchronized void detach() {
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        this.delegate = null;
        this.active.set(false);
    }

    public final synchronized void reportError(String sku, BillingResult result) {
        // Outside the recorded process, the delegate is only dropped and no message is built or
        // forwarded.
        if (!PurchaseUtils.isMainProcess(this.application)) {
            PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            detach();
            return;
        }

        StringBuilder sb = new StringBuilder();
        // A null result appends "null" for both the response code and the debug message, because
        // StringBuilder.append writes "null" for null references.
        String message = TextUtil.normalize(sb.append(StringDecoder.xorToString(new byte[]{}, new byte[]{})).append(sku)
                .append(StringDecoder.xorToString(new byte[]{}, new byte[]{})).append(result != null ? Integer.valueOf(result.responseCode) : null)
                .append(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                .append(result != null ? result.debugMessage : null).append("").toString());
        Logger logger = PurchaseUtils.getLogger();
        logger.e(message);
        PurchaseUtils.getLogger().d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        PurchaseListener listener = getDelegate();
        if (listener != null) {
            // The delegate receives the same text that was logged as an error, and detach then
            // runs whether or not a delegate was set.
            listener.onLaunchError(message);
        }
        detach();
    }

    /**
     * A null purchase writes nothing. Otherwise both strings are always saved, but the boolean
     * only when a() is non-empty, since it serves as the preference key.
     */
    public final void storePurchaseState(boolean result, Purchase purchase) {
        if (purchase != null) {
            AdManager.putString(this.application, this.skuPrefKey, purchase.a);
            AdManager.putString(this.application, this.tokenPrefKey, purchase.b);


            String orderId = purchase.a();
            if (!(orderId == null || orderId.length() == 0)) {
                Context context = this.application;
                String key = purchase.a();
                Intrinsics.checkNotNull(key);
                SharedPreferences prefs = context.getSharedPreferences(AdManager.prefsName, 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(key, result);
                // commit makes the result durable before the method returns, so another process
                // can read it right away.
                editor.commit();
            }
        }
    }
}
