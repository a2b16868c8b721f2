/*
 * Collects the current purchases by running two suspending fetches on the client, processPurchases
 * and then processPurchasesRecovery, and merging both results into one list. The label field
 * records which fetch the coroutine is waiting on, and the Object fields keep the list and client
 * across each suspension so that invokeSuspend continues where it stopped when resumed. When the
 * billing client is not ready, the coroutine returns an empty list without fetching.
 */
package app.billing;

import kotlin.collections.CollectionsKt;
import app.billing.state.PurchaseUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import com.telnolor.EmptyList;
import kotlin.jvm.functions.Function2;
import com.telnolor.Logger;
import com.telnolor.ResultUtil;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {461, 462}, m = "invokeSuspend")
public final class FetchPurchasesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // allPurchases, recoveryTarget and fetchTarget all refer to the same ArrayList; the separate
    // fields let each resume step reload the reference it appends to.
    public Object allPurchases;
    public Object savedClient;
    public Object recoveryTarget;
    public Object fetchTarget;
    // 0 before the first run, 1 while waiting on processPurchases, 2 while waiting on
    // processPurchasesRecovery; any other value throws IllegalStateException.
    public int label;
    public final /* synthetic */ BillingPayClient payClient;

    public FetchPurchasesContinuation(BillingPayClient payClient, Continuation continuation) {
        super(2, continuation);
        this.payClient = payClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FetchPurchasesContinuation(payClient, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        FetchPurchasesContinuation continuation2 = (FetchPurchasesContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = this.label;
        List purchases;
        List recoveryInto;
        if (resumeLabel == 2) {
            recoveryInto = (List) this.recoveryTarget;
            purchases = (List) this.allPurchases;
            // On resume after the recovery fetch, obj holds that fetch's result and goes through
            // ResultUtil.resolve before it is appended.
            ResultUtil.resolve(obj);
        } else {
            BillingPayClient client;
            List fetchInto;
            if (resumeLabel == 0) {
                ResultUtil.resolve(obj);
                if (!payClient.billingClient.isReady()) {
                    return EmptyList.INSTANCE;
                }
                purchases = new ArrayList<>();
                client = payClient;
                this.allPurchases = purchases;
                this.savedClient = client;
                this.recoveryTarget = purchases;
                this.fetchTarget = purchases;
                this.label = 1;
                // When processPurchases suspends, the suspended marker is returned and execution
                // re-enters later with label 1; otherwise its result is used right away.
                obj = BillingPayClient.processPurchases(client, this);
                if (obj == coroutineSingletonsCOROUTINE_SUSPENDED) {
                    return coroutineSingletonsCOROUTINE_SUSPENDED;
                }
                fetchInto = purchases;
                recoveryInto = purchases;
            } else if (resumeLabel == 1) {
                fetchInto = (List) this.fetchTarget;
                recoveryInto = (List) this.recoveryTarget;
                client = (BillingPayClient) this.savedClient;
                purchases = (List) this.allPurchases;
                ResultUtil.resolve(obj);
            } else {
                throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            }
            fetchInto.addAll((Collection) obj);
            // The fetch reference is cleared once its items are appended, because no later step
            // reads it.
            this.fetchTarget = null;
            this.label = 2;
            obj = BillingPayClient.processPurchasesRecovery(client, this);
            if (obj == coroutineSingletonsCOROUTINE_SUSPENDED) {
                return coroutineSingletonsCOROUTINE_SUSPENDED;
            }
        }
        recoveryInto.addAll((Collection) obj);
        Logger logger = PurchaseUtils.getLogger();
        logger.e(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        // toList builds the result from the merged list; for example, two items from the first
        // fetch and one from the recovery fetch give a three-element list in that order.
        return CollectionsKt.toList(purchases);
    }
}
