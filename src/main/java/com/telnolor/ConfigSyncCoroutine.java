/*
 * Coroutine body run as a two-argument suspend lambda. invoke makes a fresh copy through create
 * and starts it with Unit. invokeSuspend is a two-state machine that calls the billing client's
 * queryPurchasesAsync and then finishes with Unit.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.billing.BillingPayClient;
import app.billing.ByteStringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Billing start-up's sync: asks the client for the purchases the user already owns (restores or clears VIP). */
public final class ConfigSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BillingManager billingManager;

    public ConfigSyncCoroutine(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start gives each run its own label.
        return new ConfigSyncCoroutine(this.billingManager, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConfigSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 means the body was resumed in an invalid state.
                throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            }
            // Resumed after the query: only the resume value is checked before finishing.
            AdHelper.throwOnFailure(obj);
        } else {
            AdHelper.throwOnFailure(obj);
            BillingPayClient client = this.billingManager.dataSource;
            if (client == null) {
                NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                // Stops this path, so the query never runs with a null client.
                throw null;
            }
            // The label is set before the call, so a later resume enters the label-1 branch.
            this.label = 1;
            if (client.queryPurchasesAsync(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
