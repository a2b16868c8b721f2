/*
 * Static billing entry points: a singleton accessor, a VIP check and a purchase launch. isVip
 * reads the shared BillingManagerHolder instance and, when it is ready, asks its VipStatusManager
 * to combine the stored VIP flag with the verifier's purchases and pending purchases. launch takes
 * the product and base-plan ids from the offer and checks its inputs with Kotlin null checks. It
 * then builds a PurchaseCoroutine and starts it in the activity's lifecycle scope, on the main
 * dispatcher combined with the billing manager's coroutine context.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.ByteStringDecoder;
import app.billing.PurchaseCoroutine;
import app.billing.state.PurchaseUtils;
import app.billing.subscription.VipStatusManager;

public final class Gate {
    public static Gate instance;
    public static final String key;
    public static final String secret;

    static {
        byte[] bs = {};
        ByteStringDecoder.helper.getClass();
        key = ByteStringDecoder.decode(bs, new byte[]{});
        secret = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Throws NullPointerException instead of returning null, so instance must be assigned before
     * any caller asks for it.
     */
    public static Gate getInstance() {
        Gate m = Gate.instance;
        if (m != null) {
            return m;
        }
        byte[] bs = {};
        ByteStringDecoder.helper.getClass();
        throw new NullPointerException(ByteStringDecoder.decode(bs, new byte[]{}));
    }

    public static boolean isVip() {
        BillingManager.bufferHolder.getClass();
        BillingManager manager = BillingManagerHolder.instance;
        // getClass() serves as a null check: an empty holder throws NullPointerException here
        // rather than at a later field read.
        manager.getClass();
        Boolean vip;
        // A manager that is not ready logs a message and yields null, which the check below turns
        // into false.
        if (!manager.isReady) {
            PurchaseUtils.getLogger().i(BillingManager.notReadyMessage);
            vip = null;
        } else {
            // With no status manager the result is false. Otherwise the stored flag from the first
            // delegated property is passed together with both purchase lists.
            VipStatusManager status = manager.subscriptionStatus;
            vip = status != null ? status.processVip(((Boolean) status.vipState.getValue(status, VipStatusManager.properties[0])).booleanValue(), status.verifier.getPurchases(), status.verifier.getPendingPurchases()) : false;
        }
        if (vip != null) {
            return vip;
        }
        return false;
    }

    public static void launch(FragmentActivity activity, ProductOffer offer, PurchaseListener listener) {
        // The offer is dereferenced before any null check, so a null offer fails here with
        // NullPointerException.
        String productId = offer.productId;
        String basePlanId = offer.basePlanId;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        byte[] bs = {};
        ByteStringDecoder.helper.getClass();
        // Intrinsics.checkNotNull throws NullPointerException with the given message when its
        // first argument is null. Each input is checked before the coroutine is built.
        Intrinsics.checkNotNull(
                lifecycleScope,
                ByteStringDecoder.decode(bs, new byte[]{})
        );
        Intrinsics.checkNotNull(
                activity,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Intrinsics.checkNotNull(
                productId,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Intrinsics.checkNotNull(
                basePlanId,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{})
        );
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        CoroutineContext dispatcher = Dispatchers.dispatcher;
        MainDispatcher mainDispatcher = MainDispatchers.mainDispatcher;
        BillingManager.bufferHolder.getClass();
        PurchaseCoroutine purchase = new PurchaseCoroutine(
                activity,
                productId,
                basePlanId,
                "",
                "",
                5,
                listener,
                null
        );
        // The coroutine runs in the activity's lifecycle scope, so it is tied to that activity's
        // lifecycle, and it uses the billing manager's context on the main dispatcher.
        Coroutines.launch(
                lifecycleScope,
                mainDispatcher.plus(BillingManagerHolder.instance.getCoroutineContext()),
                purchase,
                2
        );
    }

}
