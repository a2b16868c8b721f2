/*
 * Wraps an Android billing client in suspend methods that connect with retry, query products and
 * purchases, start purchase flows and turn owned purchases into PurchaseRecord events. Each
 * suspend method is an explicit state machine: a continuation object keeps locals in L$, J$, D$
 * and I$ slots plus a label, and the method re-enters itself at that label after each suspension.
 * startConnection and queryPurchasesAsync share one lock. Purchase scans send records through
 * purchaseFlow and wait on purchaseChannel for each one. Three synchronized token lists record
 * purchases already acknowledged or consumed, so repeated scans skip them. Query paths return null
 * or an error result while the client is not ready, so a connection should succeed first.
 */
package app.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.billing.model.PurchaseRecord;
import app.billing.model.PurchaseStatus;
import app.billing.state.PurchaseManager;
import app.billing.state.PurchaseUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.telnolor.BillingClient;
import com.telnolor.BillingClientImpl;
import com.telnolor.BillingResponse;
import com.telnolor.BillingResult;
import com.telnolor.BillingRunnable;
import com.telnolor.CancellableContinuation;
import com.telnolor.Channel;
import com.telnolor.ChannelFactory;
import com.telnolor.ClientFactory;
import com.telnolor.ConsentTracker;
import kotlin.coroutines.Continuation;
import com.telnolor.ContextKey;
import com.telnolor.ContinuationImpl;
import com.telnolor.ContinuationKey;
import com.telnolor.CoroutineContextElement;
import com.telnolor.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.CoroutineUtils;
import com.telnolor.Coroutines;
import com.telnolor.DebugMetadata;
import com.telnolor.DefaultDelay;
import com.telnolor.DefaultDispatcher;
import com.telnolor.Deferred;
import com.telnolor.Delay;
import com.telnolor.Dispatchers;
import com.telnolor.EventCollector;
import com.telnolor.EventFactory;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import com.telnolor.ImmediateDispatcher;
import com.telnolor.Jobs;
import com.telnolor.ListUtil;
import com.telnolor.Lock;
import com.telnolor.LockImpl;
import com.telnolor.Logger;
import com.telnolor.MainDispatchers;
import com.telnolor.MutableFlow;
import com.telnolor.OneTimeOffer;
import com.telnolor.ProductDetailsQuery;
import com.telnolor.ProductDetailsQueryBuilder;
import com.telnolor.PricingPhaseItem;
import com.telnolor.ProductBuilder;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.ProductDetailsListener;
import com.telnolor.ProductInfo;
import com.telnolor.ProductItem;
import com.telnolor.PurchasesParamsBuilder;
import com.telnolor.PurchasesResult;
import com.telnolor.QueryPurchasesParams;
import com.telnolor.QueryRunnable;
import kotlinx.coroutines.flow.SharedFlow;
import com.telnolor.SkuDetailsCallback;
import com.telnolor.SkuDetailsResult;
import com.telnolor.SkuResult;
import com.telnolor.StringDecoder;
import com.telnolor.StringHelper;
import com.telnolor.SuspendLambda;
import com.telnolor.SuspendQuery;
import com.telnolor.TimeoutRunnable;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the billing client, its lock, the purchase event stream and the token caches. Each public
 * suspend method takes a Continuation and may return COROUTINE_SUSPENDED instead of its value; the
 * caller's continuation then receives the value when work resumes.
 */
public final class BillingPayClient {
    /**
     * Read through access$getLastResult$p. No method in this class assigns it, so it stays null
     * unless code outside this class sets it.
     */
    public PriceInfo lastResult;
    public final Application application;
    /**
     * Supplies the diffSkus and ownedSkus sets that processPurchases uses to choose between
     * acknowledging and consuming a purchase. It is not final, so a replacement takes effect on
     * the next scan.
     */
    public PurchaseManager config;
    /**
     * handlePurchases starts its async work in this scope, and onPurchasesUpdated launches its
     * processing coroutine in it. Cancelling the scope therefore stops both.
     */
    public CoroutineScope scope;
    /**
     * Only stored and null-checked by the constructor; nothing in this class reads it afterwards.
     */
    public final ContextKey contextListener;
    /**
     * Serializes startConnection and queryPurchasesAsync. Each takes the lock first and releases
     * it on every exit, including thrown failures. A suspension while the lock is held keeps it
     * held until that method resumes and finishes.
     */
    public final Lock lock;
    /**
     * emitPurchase writes each record here and then writes null once the record has been
     * acknowledged through purchaseChannel.
     */
    public final Flow purchaseFlow;
    /**
     * emitPurchase waits for one element from this channel after each record it emits. Another
     * party must send to it, or every purchase scan stays suspended at its first emit.
     */
    public final Channel purchaseChannel;
    /**
     * The same object as purchaseFlow, exposed under the SharedFlow type for readers.
     */
    public final SharedFlow purchaseEvents;
    /**
     * Holds the a() values of purchases that consumePurchase reported as done in processPurchases;
     * those purchases are not consumed again.
     */
    public final List<String> acknowledgedTokens;
    /**
     * Holds the a() values of purchases that acknowledgePurchase reported as done in
     * processPurchases; those purchases are not acknowledged again.
     */
    public final List<String> consumedTokens;
    /**
     * Used only by processPurchasesRecovery: it holds the a() values of subscriptions already
     * acknowledged there, so later scans skip them.
     */
    public final List<String> pendingTokens;
    /**
     * Built from this client and the constant 29, then handed to BillingClientImpl as its third
     * argument.
     */
    public final ConsentTracker stateFlow;
    public final BillingClient billingClient;

    /**
     * Each argument is null-checked before any field is set, so a null argument fails with the
     * Kotlin null-check exception and no object is built. Any throwable raised during construction
     * is rethrown unchanged through sneakyThrow.
     */
    public BillingPayClient(Application application, PurchaseManager config, CoroutineScope scope, ContextKey contextListener) {
        try {
            Intrinsics.checkNotNullParameter(application, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(config, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(scope, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(contextListener,
                    ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.application = application;
            this.config = config;
            this.scope = scope;
            this.contextListener = contextListener;
            // One lock is created per client. Separate BillingPayClient instances therefore do not
            // serialize against each other.
            lock = Coroutines.createLock();
            // The flow starts with DefaultDispatcher.EMPTY. After each emitPurchase it goes back
            // to null, not to this first value.
            purchaseFlow = new MutableFlow(DefaultDispatcher.EMPTY);
            purchaseChannel = ChannelFactory.create(1, null, 6);
            purchaseEvents = (SharedFlow) purchaseFlow;
            // Each list is wrapped with Collections.synchronizedList so that single add and
            // contains calls from coroutines on different threads do not corrupt it. A contains
            // check followed by an add is still two separate steps.
            acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
            consumedTokens = Collections.synchronizedList(new ArrayList<>());
            pendingTokens = Collections.synchronizedList(new ArrayList<>());
            stateFlow = new ConsentTracker(this, 29);
            ClientFactory clientFactory = new ClientFactory(27);
            // The connection itself is not opened here. The client only becomes ready after
            // startConnection or ensureConnected succeeds.
            BillingClientImpl client = new BillingClientImpl(clientFactory, application, (ConsentTracker) stateFlow);
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            billingClient = client;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans in-app purchases once. It queries them, emits PURCHASED for each acknowledged purchase
     * whose first product is in diffSkus, and emits NO_PURCHASE when there are none. It then
     * passes the unacknowledged ones to handlePurchases and acknowledges or consumes what that
     * returns. It returns the queried purchase list, including when the query reported an error.
     * Labels: 1 after the query, 2 and 3 after emits in the scan, 4 after handlePurchases, 5 after
     * acknowledging, 6 after the follow-up emit and 7 after consuming.
     */
    public static final Object processPurchases(BillingPayClient billingPayClient, Continuation continuation) {
        BillingPayClient client = billingPayClient;
        billingPayClient.getClass();
        QueryInAppPurchaseContinuation state;
        resolved: {
            // A continuation of this method's own type with the sign bit set means its
            // invokeSuspend re-entered after a suspension. Subtracting Integer.MIN_VALUE clears
            // that bit and restores the saved label; for example, 0x80000002 becomes label 2. Any
            // other continuation belongs to the caller, so a fresh state object wraps it.
            if (continuation instanceof QueryInAppPurchaseContinuation) {
                state = (QueryInAppPurchaseContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new QueryInAppPurchaseContinuation(billingPayClient, continuation);
        }
        // On re-entry this is the value the suspended call finally produced: the query result, the
        // handled list, or a Boolean from acknowledge or consume.
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase current = null;
        Iterator iterator;
        PurchasesResult purchasesResult;
        int step;
        processStep: {
            handledReady: {
                List unacknowledged;
                scanDone: {
                    Iterator purchaseIterator;
                    List acknowledged;
                    scanStart: {
                        // Resume the suspended state machine at the saved label.
                        switch (state.label) {
                            case 0:
                                {
                                    // Rethrows the failure if the coroutine was resumed with one.
                                    // Every resume case repeats this before it uses the result.
                                    CoroutineUtils.throwOnFailure(result);
                                    BillingClient billingClient = billingPayClient.billingClient;
                                    PurchasesParamsBuilder builder = new PurchasesParamsBuilder(12, false);
                                    // The product type comes from a decoded string. A null there
                                    // throws before any query is sent.
                                    if ((builder.productType = ByteStringDecoder.decode(new byte[]{},
                                            new byte[]{})) == null) {
                                        throw new IllegalArgumentException("Product type must be set");
                                    }
                                    QueryPurchasesParams params = new QueryPurchasesParams(builder);
                                    ByteStringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                    // this is saved in L$0 before suspending, because case 1 reads
                                    // the client back from the state object, not from the
                                    // parameter.
                                    state.L$0 = billingPayClient;
                                    state.label = 1;
                                    result = SuspendQuery.queryPurchases(billingClient, params, state);
                                    // When the query suspends, control returns to the caller and
                                    // later comes back at case 1. When it completes at once,
                                    // control falls straight to the response check below.
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                            case 1:
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                                break;
                            // Resuming mid-scan restores the iterator and both lists, then jumps
                            // into the while loop so the next purchase is examined. The record
                            // that was just emitted is not revisited.
                            case 2:
                                purchaseIterator = (Iterator) state.L$4;
                                acknowledged = (List) state.L$3;
                                unacknowledged = (List) state.L$2;
                                purchasesResult = (PurchasesResult) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                                break scanStart;
                            // The NO_PURCHASE emit has finished, so this jumps past the scan
                            // straight to the handlePurchases call.
                            case 3:
                                unacknowledged = (List) state.L$2;
                                purchasesResult = (PurchasesResult) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                                break scanDone;
                            // The handlePurchases result is in result; this jumps to where that
                            // list is iterated.
                            case 4:
                                purchasesResult = (PurchasesResult) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                                break handledReady;
                            // result holds the acknowledge outcome for current. Step 1 records the
                            // a() value and may emit PURCHASED.
                            case 5:
                                current = (Purchase) state.L$3;
                                iterator = (Iterator) state.L$2;
                                purchasesResult = (PurchasesResult) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                                step = 1;
                                break processStep;
                            // The follow-up emit has finished, and step 0 moves on to the next
                            // handled purchase.
                            case 6:
                                iterator = (Iterator) state.L$2;
                                purchasesResult = (PurchasesResult) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                                step = 0;
                                break processStep;
                            // result holds the consume outcome for current. Step 2 records the a()
                            // value in acknowledgedTokens.
                            case 7:
                                current = (Purchase) state.L$3;
                                iterator = (Iterator) state.L$2;
                                purchasesResult = (PurchasesResult) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                                step = 2;
                                break processStep;
                            // A label outside 0 to 7 means the state object was reused wrongly, so
                            // execution stops here.
                            default:
                                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        purchasesResult = (PurchasesResult) result;
                        // On a nonzero response code the method logs the code and debug message
                        // and returns the list without scanning. No record is emitted, not even
                        // NO_PURCHASE.
                        if (purchasesResult.billingResult.responseCode != 0) {
                            Logger logger = PurchaseUtils.getLogger();
                            String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            BillingResult billingResult = purchasesResult.billingResult;
                            logger.e(prefix + billingResult.responseCode + ByteStringDecoder.decode(new byte[]{},
                                    new byte[]{}) + billingResult.debugMessage);
                            Object purchases = purchasesResult.getPurchasesList();
                            return purchases;
                        }
                        // The lists are created per scan. unacknowledged feeds handlePurchases;
                        // acknowledged only serves to decide whether NO_PURCHASE is needed.
                        unacknowledged = new ArrayList<>();
                        acknowledged = new ArrayList<>();
                        purchaseIterator = purchasesResult.getPurchasesList().iterator();
                    }
                    while (purchaseIterator.hasNext()) {
                        Purchase purchase = (Purchase) purchaseIterator.next();
                        PurchaseUtils.getLogger()
                                .i(ByteStringDecoder.decode(new byte[]{},
                                new byte[]{}) + purchase);
                        ArrayList products = purchase.b();
                        ByteStringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String sku = (String) CollectionsKt.getOrNull(products, 0);
                        // Purchases with no first product, or whose c() is not 1, are skipped
                        // entirely: they are neither emitted nor handled.
                        if (sku != null && purchase.c() == 1) {
                            // optBoolean with a default of true makes a missing acknowledged key
                            // count as acknowledged.
                            if (purchase.c.optBoolean("acknowledged", true)) {
                                // An acknowledged purchase whose product is outside diffSkus is
                                // dropped without any record.
                                if (PurchaseUtils.diffSkus(client.config).contains(sku)) {
                                    acknowledged.add(purchase);
                                    PurchaseRecord record = new PurchaseRecord(PurchaseStatus.PURCHASED, purchase, sku);
                                    // Every local needed to continue the loop is saved, because
                                    // emitPurchase suspends until purchaseChannel delivers an
                                    // element.
                                    state.L$0 = client;
                                    state.L$1 = purchasesResult;
                                    state.L$2 = unacknowledged;
                                    state.L$3 = acknowledged;
                                    state.L$4 = purchaseIterator;
                                    state.label = 2;
                                    if (client.emitPurchase(record, state) == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                // Unacknowledged purchases are collected whatever their product
                                // is; the second loop filters by product set.
                                unacknowledged.add(purchase);
                            }
                        }
                    }
                    // For example, two acknowledged purchases whose products are both outside
                    // diffSkus leave this list empty, so NO_PURCHASE is still emitted.
                    if (acknowledged.size() == 0) {
                        PurchaseRecord record = new PurchaseRecord(PurchaseStatus.NO_PURCHASE,
                                new Purchase(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                                "");
                        state.L$0 = client;
                        state.L$1 = purchasesResult;
                        state.L$2 = unacknowledged;
                        // The scan-only slots are cleared so the state object stops referencing
                        // the finished iterator and list.
                        state.L$3 = null;
                        state.L$4 = null;
                        state.label = 3;
                        if (client.emitPurchase(record, state) == suspended) {
                            return suspended;
                        }
                    }
                }
                state.L$0 = client;
                state.L$1 = purchasesResult;
                state.L$2 = null;
                state.L$3 = null;
                state.L$4 = null;
                state.label = 4;
                // The unacknowledged purchases go through handlePurchases. Only the list it
                // returns is acknowledged or consumed, so purchases it leaves out are not touched
                // in this scan.
                result = client.handlePurchases(unacknowledged, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // step picks the block in the loop below: 0 takes the next purchase, 1 handles an
            // acknowledge result and 2 handles a consume result.
            iterator = ((List) result).iterator();
            step = 0;
        }
        while (true) {
            switch (step) {
                case 0:
                    {
                        if (iterator.hasNext()) {
                            current = (Purchase) iterator.next();
                            ArrayList products = current.b();
                            ByteStringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            String sku = (String) CollectionsKt.getOrNull(products, 0);
                            if (sku != null) {
                                // Products in diffSkus are acknowledged unless consumedTokens
                                // already holds their a() value. A product that is also in
                                // ownedSkus takes this branch, so it is never consumed.
                                if (PurchaseUtils.diffSkus(client.config).contains(sku)) {
                                    if (!client.consumedTokens.contains(current.a())) {
                                        state.L$0 = client;
                                        state.L$1 = purchasesResult;
                                        state.L$2 = iterator;
                                        state.L$3 = current;
                                        state.label = 5;
                                        result = client.acknowledgePurchase(current, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                }
                                // Products in ownedSkus are consumed unless acknowledgedTokens
                                // already holds their a() value. Products in neither set are
                                // skipped.
                                if (client.config.ownedSkus.contains(sku) && !client.acknowledgedTokens.contains(current.a())) {
                                    state.L$0 = client;
                                    state.L$1 = purchasesResult;
                                    state.L$2 = iterator;
                                    state.L$3 = current;
                                    state.label = 7;
                                    result = client.consumePurchase(current, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    step = 2;
                                    continue;
                                }
                                step = 0;
                                continue;
                            }
                            step = 0;
                            continue;
                        }
                        // The method returns the original query list, not the list from
                        // handlePurchases.
                        Object purchases = purchasesResult.getPurchasesList();
                        return purchases;
                    }
                case 1:
                    {
                        Boolean done = (Boolean) result;
                        // Only a true result records the a() value. A false result leaves the
                        // purchase eligible again on the next scan.
                        if (done) {
                            client.consumedTokens.add(current.a());
                        }
                        boolean booleanValue = done;
                        PurchaseUtils.getLogger()
                                .i(current.a() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + booleanValue);
                        // PURCHASED is emitted only after a successful acknowledge. A failed one
                        // is logged and skipped.
                        if (booleanValue) {
                            PurchaseStatus status = PurchaseStatus.PURCHASED;
                            ArrayList products = current.b();
                            ByteStringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            String sku = (String) CollectionsKt.getOrNull(products, 0);
                            // The sku falls back to a decoded string when the purchase has no
                            // first product.
                            if (sku == null) {
                                sku = ByteStringDecoder.decode(new byte[]{},
                                        new byte[]{});
                            }
                            PurchaseRecord record = new PurchaseRecord(status, current, sku);
                            state.L$0 = client;
                            state.L$1 = purchasesResult;
                            state.L$2 = iterator;
                            // L$3 is cleared because the purchase is not needed after this emit;
                            // case 6 continues with the iterator alone.
                            state.L$3 = null;
                            state.label = 6;
                            if (client.emitPurchase(record, state) == suspended) {
                                return suspended;
                            }
                            step = 0;
                            continue;
                        }
                        step = 0;
                        continue;
                    }
                // Step 2 runs after consumePurchase. Success records the a() value in
                // acknowledgedTokens, and no record is emitted for consumed purchases.
                default:
                    {
                        Boolean done = (Boolean) result;
                        if (done) {
                            client.acknowledgedTokens.add(current.a());
                        }
                        boolean booleanValue = done;
                        PurchaseUtils.getLogger()
                                .i(current.a() + ByteStringDecoder.decode(new byte[]{},
                                new byte[]{}) + booleanValue);
                        step = 0;
                        continue;
                    }
            }
        }
    }

    /**
     * The subscription counterpart of processPurchases. Every acknowledged purchase whose c() is 1
     * is emitted as SUBSCRIBED, with no product-set check, and NO_SUBSCRIPTION is emitted when
     * there are none. Handled purchases whose a() value is not in pendingTokens are acknowledged,
     * and on success are recorded in pendingTokens and emitted as SUBSCRIBED. There is no consume
     * step. Labels 1 to 6 mean the same as in processPurchases.
     */
    public static final Object processPurchasesRecovery(BillingPayClient billingPayClient, Continuation continuation) {
        BillingPayClient client = billingPayClient;
        billingPayClient.getClass();
        QuerySubPurchaseContinuation state;
        resolved: {
            if (continuation instanceof QuerySubPurchaseContinuation) {
                state = (QuerySubPurchaseContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new QuerySubPurchaseContinuation(billingPayClient, continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase current;
        Iterator iterator;
        PurchasesResult purchasesResult;
        resumeAcknowledge: {
            nextPurchase: {
                handledReady: {
                    List unacknowledged;
                    scanDone: {
                        Iterator purchaseIterator;
                        List acknowledged;
                        scanStart: {
                            // Resume the suspended state machine at the saved label.
                            switch (state.label) {
                                case 0:
                                    {
                                        CoroutineUtils.throwOnFailure(result);
                                        BillingClient billingClient = billingPayClient.billingClient;
                                        PurchasesParamsBuilder builder = new PurchasesParamsBuilder(12, false);
                                        byte[] bs = {};
                                        ByteStringDecoder.helper.getClass();
                                        // Unlike processPurchases, a null product type here is not
                                        // checked before the params are built.
                                        builder.productType = StringDecoder.xorToString(bs, new byte[]{});
                                        QueryPurchasesParams params = new QueryPurchasesParams(builder);
                                        StringDecoder.xorToString(new byte[]{},
                                                new byte[]{});
                                        state.L$0 = billingPayClient;
                                        state.label = 1;
                                        result = SuspendQuery.queryPurchases(billingClient, params, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    client = (BillingPayClient) state.L$0;
                                    CoroutineUtils.throwOnFailure(result);
                                    break;
                                case 2:
                                    purchaseIterator = (Iterator) state.L$4;
                                    acknowledged = (List) state.L$3;
                                    unacknowledged = (List) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    client = (BillingPayClient) state.L$0;
                                    CoroutineUtils.throwOnFailure(result);
                                    break scanStart;
                                case 3:
                                    unacknowledged = (List) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    client = (BillingPayClient) state.L$0;
                                    CoroutineUtils.throwOnFailure(result);
                                    break scanDone;
                                case 4:
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    client = (BillingPayClient) state.L$0;
                                    CoroutineUtils.throwOnFailure(result);
                                    break handledReady;
                                case 5:
                                    current = (Purchase) state.L$3;
                                    iterator = (Iterator) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    client = (BillingPayClient) state.L$0;
                                    CoroutineUtils.throwOnFailure(result);
                                    // Case 5 jumps to the do loop that handles the acknowledge
                                    // Boolean for current.
                                    break resumeAcknowledge;
                                case 6:
                                    iterator = (Iterator) state.L$2;
                                    purchasesResult = (PurchasesResult) state.L$1;
                                    client = (BillingPayClient) state.L$0;
                                    CoroutineUtils.throwOnFailure(result);
                                    // Case 6 jumps to the search loop, which looks for the next
                                    // handled purchase that is not yet in pendingTokens.
                                    break nextPurchase;
                                default:
                                    {
                                        byte[] bs = {};
                                        ByteStringDecoder.helper.getClass();
                                        String message = StringDecoder.xorToString(bs, new byte[]{});
                                        throw new IllegalStateException(message);
                                    }
                            }
                            purchasesResult = (PurchasesResult) result;
                            // As in processPurchases, an error response returns at once without
                            // emitting anything.
                            if (purchasesResult.billingResult.responseCode != 0) {
                                Logger logger = PurchaseUtils.getLogger();
                                byte[] bs = {};
                                ByteStringDecoder.helper.getClass();
                                String prefix = StringDecoder.xorToString(bs, new byte[]{});
                                BillingResult billingResult = purchasesResult.billingResult;
                                logger.e(prefix + billingResult.responseCode + StringDecoder.xorToString(new byte[]{},
                                        new byte[]{}) + billingResult.debugMessage);
                                Object purchases = purchasesResult.purchasesList;
                                return purchases;
                            }
                            unacknowledged = new ArrayList<>();
                            acknowledged = new ArrayList<>();
                            purchaseIterator = purchasesResult.purchasesList.iterator();
                        }
                        while (purchaseIterator.hasNext()) {
                            Purchase purchase = (Purchase) purchaseIterator.next();
                            Logger logger = PurchaseUtils.getLogger();
                            byte[] bs = {};
                            ByteStringDecoder.helper.getClass();
                            logger.i(StringDecoder.xorToString(bs, new byte[]{}) + purchase);
                            ArrayList products = purchase.b();
                            StringDecoder.xorToString(new byte[]{},
                                    new byte[]{});
                            String sku = (String) CollectionsKt.getOrNull(products, 0);
                            // No diffSkus check is made here, so every acknowledged subscription
                            // whose c() is 1 produces a SUBSCRIBED record.
                            if (sku != null && purchase.c() == 1) {
                                if (purchase.c.optBoolean("acknowledged", true)) {
                                    acknowledged.add(purchase);
                                    PurchaseStatus status = PurchaseStatus.SUBSCRIBED;
                                    PurchaseRecord record = new PurchaseRecord(status, purchase, sku);
                                    state.L$0 = client;
                                    state.L$1 = purchasesResult;
                                    state.L$2 = unacknowledged;
                                    state.L$3 = acknowledged;
                                    state.L$4 = purchaseIterator;
                                    state.label = 2;
                                    if (client.emitPurchase(record, state) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    unacknowledged.add(purchase);
                                }
                            }
                        }
                        if (acknowledged.size() == 0) {
                            PurchaseStatus status = PurchaseStatus.NO_SUBSCRIPTION;
                            byte[] bs = {-114, -30};
                            ByteStringDecoder.helper.getClass();
                            // The placeholder Purchase is built from a decoded JSON string with an
                            // empty signature. It carries the NO_SUBSCRIPTION status in the
                            // record.
                            String json = StringDecoder.xorToString(bs, new byte[]{});
                            Purchase purchase = new Purchase(json, "");
                            PurchaseRecord record = new PurchaseRecord(status, purchase, "");
                            state.L$0 = client;
                            state.L$1 = purchasesResult;
                            state.L$2 = unacknowledged;
                            state.L$3 = null;
                            state.L$4 = null;
                            state.label = 3;
                            if (client.emitPurchase(record, state) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    state.L$0 = client;
                    state.L$1 = purchasesResult;
                    state.L$2 = null;
                    state.L$3 = null;
                    state.L$4 = null;
                    state.label = 4;
                    result = client.handlePurchases(unacknowledged, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                iterator = ((List) result).iterator();
            }
            // Finds the first handled purchase whose a() value is not pending and acknowledges it.
            // If that completes without suspending, the break hands its result to the do loop.
            while (true) {
                if (!iterator.hasNext()) {
                    Object purchases = purchasesResult.purchasesList;
                    return purchases;
                }
                current = (Purchase) iterator.next();
                if (!client.pendingTokens.contains(current.a())) {
                    state.L$0 = client;
                    state.L$1 = purchasesResult;
                    state.L$2 = iterator;
                    state.L$3 = current;
                    state.label = 5;
                    result = client.acknowledgePurchase(current, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
            }
        }
        // Each pass handles one acknowledge result, emits SUBSCRIBED on success, then finds and
        // acknowledges the next non-pending purchase. The loop ends only by returning the list or
        // the suspension marker.
        do {
            Boolean done = (Boolean) result;
            // A false result leaves the a() value out of pendingTokens, so that subscription is
            // tried again on the next scan.
            if (done) {
                client.pendingTokens.add(current.a());
            }
            boolean booleanValue = done;
            Logger logger = PurchaseUtils.getLogger();
            String token = current.a();
            byte[] bs = {};
            ByteStringDecoder.helper.getClass();
            logger.i(token + StringDecoder.xorToString(bs, new byte[]{}) + booleanValue);
            if (booleanValue) {
                PurchaseStatus status = PurchaseStatus.SUBSCRIBED;
                ArrayList products = current.b();
                StringDecoder.xorToString(new byte[]{},
                        new byte[]{});
                String sku = (String) CollectionsKt.getOrNull(products, 0);
                if (sku == null) {
                    sku = StringDecoder.xorToString(new byte[]{},
                            new byte[]{});
                }
                PurchaseRecord record = new PurchaseRecord(status, current, sku);
                state.L$0 = client;
                state.L$1 = purchasesResult;
                state.L$2 = iterator;
                state.L$3 = null;
                state.label = 6;
                if (client.emitPurchase(record, state) == suspended) {
                    return suspended;
                }
            }
            // Skips handled purchases already in pendingTokens. For example, with [A, B, C] and B
            // pending, A and C are acknowledged and B is passed over.
            do {
                if (!iterator.hasNext()) {
                    Object purchases = purchasesResult.purchasesList;
                    return purchases;
                }
                current = (Purchase) iterator.next();
            } while (client.pendingTokens.contains(current.a()));
            state.L$0 = client;
            state.L$1 = purchasesResult;
            state.L$2 = iterator;
            state.L$3 = current;
            state.label = 5;
            result = client.acknowledgePurchase(current, state);
        } while (result != suspended);
        return suspended;
    }

    /**
     * Static accessor for acknowledgedTokens, for code that holds the client as a parameter
     * instead of this.
     */
    public static final List access$getAcknowledgedTokens$p(BillingPayClient client) {
        return client.acknowledgedTokens;
    }

    /**
     * Static accessor for pendingTokens.
     */
    public static final List access$getPendingTokens$p(BillingPayClient client) {
        return client.pendingTokens;
    }

    /**
     * Static accessor for config.
     */
    public static final PurchaseManager access$getConfig$p(BillingPayClient client) {
        return client.config;
    }

    /**
     * Static accessor for the shared lock.
     */
    public static final Lock access$getLock$p(BillingPayClient client) {
        return client.lock;
    }

    /**
     * Runs AcknowledgePurchaseCoroutine on the IO dispatcher and returns either its result or the
     * suspension marker. The scans cast that result to Boolean.
     */
    public final Object acknowledgePurchase(Purchase purchase, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        return Coroutines.withContext(new AcknowledgePurchaseCoroutine(purchase, this, null), dispatcher, continuation);
    }

    /**
     * Starts VerifiedPurchaseFilter as async work in the client scope on the IO dispatcher and
     * suspends on its result. The scans treat that result as the list of purchases to acknowledge
     * or consume.
     */
    public final Object handlePurchases(List<? extends Purchase> list, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        return Coroutines.async(scope, dispatcher, new VerifiedPurchaseFilter(list, this, null), 2).await(continuation);
    }

    /**
     * Runs a product-details query on the IO dispatcher. It returns null when the client is not
     * ready or productIds is empty. Otherwise it returns the listener's productDetailsList,
     * including after an error response, which is only logged.
     */
    public final Object queryProductDetails(List<String> productIds, String productType, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class QueryProductDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public QueryProductDetailsJob(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new QueryProductDetailsJob(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                // invoke always builds a fresh instance and starts it at label 0 with Unit, so no
                // state is kept between invocations.
                return new QueryProductDetailsJob((Continuation) completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                Object outcome;
                if (label != 0) {
                    if (label != 1) {
                        byte[] bs = {};
                        ByteStringDecoder.helper.getClass();
                        String message = StringDecoder.xorToString(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    CoroutineUtils.throwOnFailure(result);
                    outcome = result;
                } else {
                    CoroutineUtils.throwOnFailure(result);
                    // These checks come before any validation, so an empty id list returns null
                    // instead of reaching the "Product list cannot be empty" exception.
                    if (!BillingPayClient.this.billingClient.isReady() || productIds.isEmpty()) {
                        return null;
                    }
                    Iterable<String> ids = productIds;
                    String type = productType;
                    // For a List this capacity is its size; the 10 is used only when the size is
                    // unknown.
                    int capacity = CollectionsKt.collectionSizeOrDefault(ids, 10);
                    ArrayList<ProductInfo> products = new ArrayList<>(capacity);
                    for (String id : ids) {
                        ProductBuilder builder = new ProductBuilder(25, false);
                        builder.productId = id;
                        builder.productType = type;
                        // A first_party type is rejected because no serialized document id is ever
                        // set on the builder.
                        if ("first_party".equals(type)) {
                            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                        }
                        if (builder.productId == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        if (builder.productType == null) {
                            throw new IllegalArgumentException("Product type must be provided.");
                        }
                        products.add(new ProductInfo(builder));
                    }
                    ProductDetailsQueryBuilder paramsBuilder = new ProductDetailsQueryBuilder();
                    if (products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // The product types must agree, with play_pass_subs ignored. For example, subs
                    // plus play_pass_subs passes, while subs plus inapp throws.
                    HashSet types = new HashSet<>();
                    for (ProductInfo product : products) {
                        if (!"play_pass_subs".equals(product.productType)) {
                            types.add(product.productType);
                        }
                    }
                    if (types.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.productList = zzai.zzj(products);
                    ProductDetailsQuery params = new ProductDetailsQuery(paramsBuilder);
                    byte[] bs = {};
                    ByteStringDecoder.helper.getClass();
                    StringDecoder.xorToString(bs, new byte[]{});
                    PurchaseUtils.getLogger()
                            .i(StringDecoder.xorToString(new byte[]{},
                            new byte[]{}) + productType + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + ListUtil.joinToString(productIds,
                            StringDecoder.xorToString(new byte[]{}, new byte[]{}), null, null, null,
                            62));
                    BillingClient client = BillingPayClient.this.billingClient;
                    // label is set before the listener can complete, so a suspended await resumes
                    // at label 1.
                    this.label = 1;
                    Deferred deferred = Jobs.newDeferred();
                    ProductDetailsListener listener = new ProductDetailsListener(4, false);
                    listener.deferred = deferred;
                    BillingClientImpl clientImpl = (BillingClientImpl) client;
                    // Each of the three early-failure paths logs an event and completes the
                    // listener at once with an empty list, so the await below returns without the
                    // service being called.
                    if (!clientImpl.isReady()) {
                        BillingResult notReady = BillingResponse.NOT_READY;
                        clientImpl.logEvent(EventFactory.create(2, 7, notReady));
                        listener.onResult(notReady, new ArrayList<>());
                    } else if (!clientImpl.productDetailsSupported) {
                        zzb.zzk("BillingClient", "Querying product details is not supported.");
                        BillingResult notSupported = BillingResponse.NOT_SUPPORTED;
                        clientImpl.logEvent(EventFactory.create(20, 7, notSupported));
                        listener.onResult(notSupported, new ArrayList<>());
                    } else if (clientImpl.executeAsync(new BillingRunnable(clientImpl, params, listener, 1), 30000L, new TimeoutRunnable(17, clientImpl, listener), clientImpl.getHandler()) == null) {
                        BillingResult connectionResult = clientImpl.connectionResult();
                        clientImpl.logEvent(EventFactory.create(25, 7, connectionResult));
                        listener.onResult(connectionResult, new ArrayList<>());
                    }
                    // Suspends until the listener completes the deferred, either with the service
                    // response or with one of the early-failure results above.
                    outcome = deferred.await(this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                SkuResult skuResult = (SkuResult) outcome;
                // A nonzero code is only logged at info level, and the list is returned anyway.
                if (skuResult.billingResult.responseCode != 0) {
                    Logger logger = PurchaseUtils.getLogger();
                    byte[] bs = {};
                    ByteStringDecoder.helper.getClass();
                    String prefix = StringDecoder.xorToString(bs, new byte[]{});
                    BillingResult billingResult = skuResult.billingResult;
                    logger.i(prefix + billingResult.responseCode + StringDecoder.xorToString(new byte[]{},
                            new byte[]{}) + billingResult.debugMessage);
                }
                return skuResult.productDetailsList;
            }
        }
        return Coroutines.withContext(new QueryProductDetailsJob(null), dispatcher, continuation);
    }

    /**
     * Turns SkuDetails or ProductDetailsInfo into a PriceInfo. price starts at 0.0 and the text
     * fields at null. Any other type returns that default with null fields. An exception prints
     * its stack trace and returns whatever fields were filled before it.
     */
    public final Object toPriceInfo(Object details, String planId) {
        Double price = new Double(0.0);
        String currency = null;
        String sku;
        String productId;
        done: {
            Throwable failure;
            failed: {
                skuDetailsFields: {
                    try {
                        if (details instanceof SkuDetails) {
                            // Micros are converted with a floating-point division after the cast.
                            // For example, 1990000 micros gives a price of 1.99.
                            double amount = (double) ((SkuDetails) details).b.optLong("price_amount_micros") / 1000000;
                            price = new Double(amount);
                            currency = ((SkuDetails) details).b.optString("price_currency_code");
                            productId = null;
                            break skuDetailsFields;
                        }
                        if (!(details instanceof ProductDetailsInfo)) {
                            sku = null;
                            productId = null;
                            break done;
                        }
                        // For ProductDetailsInfo, sku starts as the productType. A multi-phase
                        // plan may replace it later.
                        sku = ((ProductDetailsInfo) details).productType;
                        productId = null;
                    } catch (Exception e) {
                        failure = e;
                        sku = null;
                        productId = null;
                        break failed;
                    }
                    try {
                        productId = ((ProductDetailsInfo) details).productId;
                        // With a planId, only subscription offers are read. The one-time offer is
                        // skipped even when no offer matches.
                        if (planId != null) {
                            Iterable offers = ((ProductDetailsInfo) details).subscriptionOffers;
                            if (offers != null) {
                                for (ProductItem offer : (Iterable<ProductItem>) offers) {
                                    // Every offer with a matching planId overwrites the price, so
                                    // the last match wins.
                                    if (Intrinsics.areEqual(offer.planId, planId)) {
                                        ArrayList phases = (ArrayList) offer.pricingPhases.phaseList;
                                        byte[] bs = {};
                                        ByteStringDecoder.helper.getClass();
                                        Intrinsics.checkNotNull(phases, StringDecoder.xorToString(bs, new byte[]{}));
                                        // With several pricing phases, the first phase whose
                                        // recurrenceMode is 2 supplies the price and currency, and
                                        // sku is replaced by a decoded string. If no phase has
                                        // that mode, the price stays unchanged.
                                        if (phases.size() > 1) {
                                            // Several phases: take the one with recurrence mode 2.
                                            for (PricingPhaseItem phase : (ArrayList<PricingPhaseItem>) phases) {
                                                if (phase.recurrenceMode == 2) {
                                                    double amount = (double) phase.priceAmountMicros / 1000000;
                                                    price = new Double(amount);
                                                    currency = phase.priceCurrencyCode;
                                                    byte[] bs1 = {};
                                                    ByteStringDecoder.helper.getClass();
                                                    sku = StringDecoder.xorToString(bs1, new byte[]{});
                                                    break;
                                                }
                                            }
                                            // This continue moves to the next offer, so the
                                            // single-phase code below does not run for a
                                            // multi-phase offer.
                                            continue;
                                        }
                                        // A single-phase offer uses its first phase. An empty
                                        // phase list leaves the price unchanged.
                                        PricingPhaseItem phase = (PricingPhaseItem) CollectionsKt.firstOrNull(phases);
                                        if (phase != null) {
                                            double amount = (double) phase.priceAmountMicros / 1000000;
                                            price = new Double(amount);
                                            currency = phase.priceCurrencyCode;
                                        }
                                    }
                                }
                            }
                            break done;
                        }
                        // Without a planId, the one-time offer's price is used. If there is no
                        // one-time offer, price stays 0.0 and currency stays null.
                        OneTimeOffer oneTimeOffer = ((ProductDetailsInfo) details).getOneTimeOffer();
                        if (oneTimeOffer != null) {
                            double amount = (double) oneTimeOffer.priceAmountMicros / 1000000;
                            price = new Double(amount);
                            currency = oneTimeOffer.priceCurrencyCode;
                        }
                        break done;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                // The SkuDetails path fills sku from a() and productId from the productId key,
                // after the price fields were set above.
                skuFields: {
                    try {
                        sku = ((SkuDetails) details).a();
                        productId = null;
                    } catch (Exception e) {
                        failure = e;
                        sku = null;
                        break skuFields;
                    }
                    try {
                        productId = ((SkuDetails) details).b.optString("productId");
                        break done;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
            // Reached only through the failed label. Printing the stack trace is the only
            // reaction, and the partial result is still returned.
            failure.printStackTrace();
        }
        return new PriceInfo(price, currency, sku, productId);
    }

    /**
     * Runs ConsumePurchaseCoroutine on the IO dispatcher. processPurchases casts its result to
     * Boolean.
     */
    public final Object consumePurchase(Purchase purchase, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        return Coroutines.withContext(new ConsumePurchaseCoroutine(purchase, this, null), dispatcher, continuation);
    }

    /**
     * Runs a SKU-details query on the IO dispatcher. It returns null when the client is not ready
     * or productIds is empty; otherwise it returns the callback's skuDetailsList.
     */
    public final Object querySkuDetails(List<String> productIds, String skuType, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        @DebugMetadata(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = 397, m = "invokeSuspend")
        final class QuerySkuDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public QuerySkuDetailsJob(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new QuerySkuDetailsJob(completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return new QuerySkuDetailsJob((Continuation) completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                Object outcome;
                if (label != 0) {
                    if (label != 1) {
                        byte[] bs = {};
                        ByteStringDecoder.helper.getClass();
                        String message = StringDecoder.xorToString(bs, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    CoroutineUtils.throwOnFailure(result);
                    outcome = result;
                } else {
                    CoroutineUtils.throwOnFailure(result);
                    if (!BillingPayClient.this.billingClient.isReady() || productIds.isEmpty()) {
                        return null;
                    }
                    List<String> ids = productIds;
                    // The ids are copied so the query gets its own list, unaffected by later
                    // changes to productIds.
                    ArrayList skuList = new ArrayList<>(ids);
                    String type = skuType;
                    // A null skuType throws inside the IO work, so the exception reaches the
                    // caller of querySkuDetails.
                    if (type == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    byte[] bs = {};
                    ByteStringDecoder.helper.getClass();
                    StringDecoder.xorToString(bs, new byte[]{});
                    PurchaseUtils.getLogger()
                            .i(StringDecoder.xorToString(new byte[]{}, new byte[]{}) + skuType
                            + StringDecoder.xorToString(new byte[]{},
                            new byte[]{}) + ListUtil.joinToString(productIds,
                            StringDecoder.xorToString(new byte[]{}, new byte[]{}), null, null, null,
                            62));
                    BillingClient client = BillingPayClient.this.billingClient;
                    this.label = 1;
                    Deferred deferred = Jobs.newDeferred();
                    SkuDetailsCallback callback = new SkuDetailsCallback();
                    callback.delegate = deferred;
                    BillingClientImpl clientImpl = (BillingClientImpl) client;
                    // As in queryProductDetails, not ready, an empty type, or an unscheduled task
                    // completes the callback at once with a null list, so the await does not hang.
                    if (!clientImpl.isReady()) {
                        BillingResult notReady = BillingResponse.NOT_READY;
                        clientImpl.logEvent(EventFactory.create(2, 8, notReady));
                        callback.onSkuDetailsResponse(notReady, null);
                    } else if (TextUtils.isEmpty(type)) {
                        zzb.zzk("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        BillingResult emptyType = BillingResponse.EMPTY_SKU_TYPE;
                        clientImpl.logEvent(EventFactory.create(49, 8, emptyType));
                        callback.onSkuDetailsResponse(emptyType, null);
                    } else if (clientImpl.executeAsync(new QueryRunnable(clientImpl, type, skuList, callback), 30000L, new TimeoutRunnable(15, clientImpl, callback), clientImpl.getHandler()) == null) {
                        BillingResult connectionResult = clientImpl.connectionResult();
                        clientImpl.logEvent(EventFactory.create(25, 8, connectionResult));
                        callback.onSkuDetailsResponse(connectionResult, null);
                    }
                    outcome = deferred.await(this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                SkuDetailsResult skuDetailsResult = (SkuDetailsResult) outcome;
                // A nonzero code is logged at info level, and the list from the callback is
                // returned anyway.
                if (skuDetailsResult.billingResult.responseCode != 0) {
                    Logger logger = PurchaseUtils.getLogger();
                    byte[] bs = {};
                    ByteStringDecoder.helper.getClass();
                    String prefix = StringDecoder.xorToString(bs, new byte[]{});
                    BillingResult billingResult = skuDetailsResult.billingResult;
                    logger.i(prefix + billingResult.responseCode + StringDecoder.xorToString(new byte[]{},
                            new byte[]{}) + billingResult.debugMessage);
                }
                return skuDetailsResult.skuDetailsList;
            }
        }
        return Coroutines.withContext(new QuerySkuDetailsJob(null), dispatcher, continuation);
    }

    /**
     * Static accessor for consumedTokens.
     */
    public static final List access$getConsumedTokens$p(BillingPayClient client) {
        return client.consumedTokens;
    }

    /**
     * Takes the shared lock, logs, runs FetchPurchasesContinuation on the IO dispatcher and
     * returns its result. The lock is released both on success and when that work fails. Label 1
     * is the resumption after waiting for the lock; label 2 is the resumption after the fetch.
     */
    public final Object queryPurchasesAsync(Continuation continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 456}, m = "queryPurchasesAsync")
            final class QueryPurchasesContinuation extends ContinuationImpl {
                public Object L$0;
                public Object L$1;
                public Object result;
                public int label;

                public QueryPurchasesContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Setting the sign bit marks the state object as a resumption, so the re-entry
                    // below keeps this object instead of wrapping it again.
                    label |= 0x80000000;
                    return BillingPayClient.this.queryPurchasesAsync(this);
                }
            }
            QueryPurchasesContinuation state;
            resolved: {
                if (continuation instanceof QueryPurchasesContinuation) {
                    state = (QueryPurchasesContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                state = new QueryPurchasesContinuation(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Lock mutex;
            locked: {
                Throwable failure;
                BillingPayClient client;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            byte[] bs = {};
                            ByteStringDecoder.helper.getClass();
                            String message = StringDecoder.xorToString(bs, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        // Label 2 resumes after the fetch. A failure here must release the lock
                        // before rethrowing, or the next startConnection or queryPurchasesAsync
                        // would wait forever.
                        mutex = (Lock) state.L$0;
                        try {
                            CoroutineUtils.throwOnFailure(result);
                            break locked;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            ((LockImpl) mutex).unlock(null);
                            throw failure;
                        }
                    }
                    // Label 1 resumes after the lock was granted following a wait.
                    mutex = (Lock) state.L$1;
                    client = (BillingPayClient) state.L$0;
                    CoroutineUtils.throwOnFailure(result);
                } else {
                    CoroutineUtils.throwOnFailure(result);
                    Lock lockRef = lock;
                    // The client and the lock are saved before lock() may suspend, because label 1
                    // reads both back from the state object.
                    state.L$0 = this;
                    state.L$1 = lockRef;
                    state.label = 1;
                    LockImpl lockImpl = (LockImpl) lockRef;
                    mutex = lockImpl;
                    if (lockImpl.lock(state) == suspended) {
                        return suspended;
                    }
                    client = this;
                }
                try {
                    Logger logger = PurchaseUtils.getLogger();
                    byte[] bs = {};
                    ByteStringDecoder.helper.getClass();
                    logger.e(StringDecoder.xorToString(bs, new byte[]{}));
                    CoroutineDispatcher dispatcher = Dispatchers.IO;
                    FetchPurchasesContinuation task = new FetchPurchasesContinuation(client, null);
                    // From here on L$0 holds the lock, not the client, since only unlocking
                    // remains after the fetch.
                    state.L$0 = mutex;
                    state.L$1 = null;
                    state.label = 2;
                    result = Coroutines.withContext(task, dispatcher, state);
                } catch (Throwable thrown) {
                    failure = thrown;
                    ((LockImpl) mutex).unlock(null);
                    throw failure;
                }
                // When the fetch suspends, the lock stays held until label 2 resumes and releases
                // it.
                if (result == suspended) {
                    return suspended;
                }
            }
            ((LockImpl) mutex).unlock(null);
            // The lock has been released just before this return.
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the client and result for null but not the purchase list, which is passed on as
     * given. It returns at once after launching ProcessPurchasesContinuation on the main
     * dispatcher in the client scope.
     */
    public static final void onPurchasesUpdated(BillingPayClient client, BillingResult billingResult, List purchases) {
        byte[] bs = {};
        ByteStringDecoder.helper.getClass();
        Intrinsics.checkNotNullParameter(client, StringDecoder.xorToString(bs, new byte[]{}));
        Intrinsics.checkNotNullParameter(billingResult, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        CoroutineScope scope = client.scope;
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        Coroutines.launch(scope, MainDispatchers.main, new ProcessPurchasesContinuation(client, billingResult, purchases, null), 2);
    }

    /**
     * Does nothing when priceInfo is null. Otherwise it launches PurchaseLogCoroutine in a new
     * scope built on Dispatchers.DEFAULT instead of the client scope, and returns without waiting.
     */
    public final void logPurchases(Context context, PriceInfo priceInfo) {
        byte[] bs = {};
        ByteStringDecoder.helper.getClass();
        Intrinsics.checkNotNullParameter(context, StringDecoder.xorToString(bs, new byte[]{}));
        if (priceInfo != null) {
            Coroutines.launch(CoroutineUtils.createScope(Dispatchers.DEFAULT), null, new PurchaseLogCoroutine(priceInfo, this, context, null), 3);
        }
    }

    /**
     * Static accessor that calls acknowledgePurchase on the given client.
     */
    public static final Object access$acknowledgePurchase(BillingPayClient client, Purchase purchase, Continuation continuation) {
        return client.acknowledgePurchase(purchase, continuation);
    }

    /**
     * Static accessor that calls emitPurchase on the given client, so the caller is subject to the
     * same channel wait.
     */
    public static final Object access$sendPurchase(BillingPayClient client, PurchaseRecord record, Continuation continuation) {
        return client.emitPurchase(record, continuation);
    }

    /**
     * Static accessor for lastResult.
     */
    public static final PriceInfo access$getLastResult$p(BillingPayClient client) {
        return client.lastResult;
    }

    /**
     * Static accessor that calls handlePurchases on the given client.
     */
    public static final Object access$handlePurchases(BillingPayClient client, List list, Continuation continuation) {
        return client.handlePurchases(list, continuation);
    }

    public final Application getApplication() {
        return application;
    }

    /**
     * Connects under the shared lock. Response code 0 ends the call. Codes 2 and 12 make it wait
     * the current delay, multiply the delay by factor with maxDelay as the cap, and try again. Any
     * other code or a null response is logged and ends the call. It returns Unit in every
     * finishing case, so callers cannot tell success from giving up. For example, 1000, 8000 and
     * 2.0 give waits of 1000, 2000, 4000, 8000, 8000 ms.
     */
    public final Object startConnection(long initialDelay, long maxDelay, double factor, Continuation continuation) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 287, 298}, m = "startConnection")
            final class StartConnectionContinuation extends ContinuationImpl {
                public Object L$0;
                public Object L$1;
                public long J$0;
                public long J$1;
                public double D$0;
                public Object result;
                public int label;

                public StartConnectionContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            StartConnectionContinuation state;
            resolved: {
                if (continuation instanceof StartConnectionContinuation) {
                    state = (StartConnectionContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolved;
                    }
                }
                state = new StartConnectionContinuation(continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Lock mutex;
            Throwable failure;
            failed: {
                suspendedExit: {
                    BillingPayClient client;
                    connecting: {
                        if (label != 0) {
                            if (label != 1) {
                                // Label 2 resumes after a connect attempt; break connecting hands
                                // its result to the retry loop.
                                if (label == 2) {
                                    initialDelay = state.J$1;
                                    factor = state.D$0;
                                    maxDelay = state.J$0;
                                    mutex = (Lock) state.L$1;
                                    client = (BillingPayClient) state.L$0;
                                    try {
                                        CoroutineUtils.throwOnFailure(result);
                                        break connecting;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                if (label != 3) {
                                    byte[] bs = {};
                                    ByteStringDecoder.helper.getClass();
                                    String message = StringDecoder.xorToString(bs, new byte[]{});
                                    throw new IllegalStateException(message);
                                }
                                // Label 3 resumes after a wait. It computes the next delay from
                                // the saved one, caps it at maxDelay and logs it, then falls
                                // through to the reconnect below. A wait that finishes without
                                // suspending runs the same steps further down.
                                long previousDelay = state.J$1;
                                factor = state.D$0;
                                maxDelay = state.J$0;
                                mutex = (Lock) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                try {
                                    CoroutineUtils.throwOnFailure(result);
                                    initialDelay = (long) (previousDelay * factor);
                                    if (initialDelay > maxDelay) {
                                        initialDelay = maxDelay;
                                    }
                                    Logger logger = PurchaseUtils.getLogger();
                                    byte[] bs = {};
                                    ByteStringDecoder.helper.getClass();
                                    logger.e(StringDecoder.xorToString(bs, new byte[]{}) + initialDelay);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                // Only label 1 stores initialDelay in J$0 and maxDelay in J$1.
                                // From label 2 on, J$0 holds maxDelay and J$1 the current delay.
                                factor = state.D$0;
                                maxDelay = state.J$1;
                                initialDelay = state.J$0;
                                mutex = (Lock) state.L$1;
                                client = (BillingPayClient) state.L$0;
                                CoroutineUtils.throwOnFailure(result);
                            }
                        } else {
                            CoroutineUtils.throwOnFailure(result);
                            // The client, lock and the three retry parameters are saved before
                            // lock() may suspend.
                            Lock lockRef = lock;
                            state.L$0 = this;
                            state.L$1 = lockRef;
                            state.J$0 = initialDelay;
                            state.J$1 = maxDelay;
                            state.D$0 = factor;
                            state.label = 1;
                            LockImpl lockImpl = (LockImpl) lockRef;
                            mutex = lockImpl;
                            if (lockImpl.lock(state) == suspended) {
                                return suspended;
                            }
                            client = this;
                        }
                        try {
                            // Each attempt gets a fresh value from randomRequestId, which is
                            // passed to ConnectBillingService.
                            int mode = PurchaseUtils.randomRequestId();
                            state.L$0 = client;
                            state.L$1 = mutex;
                            state.J$0 = maxDelay;
                            state.D$0 = factor;
                            state.J$1 = initialDelay;
                            state.label = 2;
                            client.getClass();
                            CoroutineDispatcher dispatcher = Dispatchers.IO;
                            result = Coroutines.withContext(new ConnectBillingService(client, mode, null), dispatcher, state);
                            if (result == suspended) {
                                // When the attempt suspends, the lock stays held until a later
                                // resume finishes or fails.
                                break suspendedExit;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Retry with a growing delay while the service reports code 2 or 12.
                    while (true) {
                        BillingResult response;
                        Integer code;
                        try {
                            response = (BillingResult) result;
                            // A null response yields a null code. It falls into the give-up
                            // branch, which logs a null code and a null debug message.
                            if (response != null) {
                                int responseCode = response.responseCode;
                                code = new Integer(responseCode);
                            } else {
                                code = null;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Object outcome = Unit.INSTANCE;
                        try {
                            if (code == null || code.intValue() != 0) {
                                if (code != null && code.intValue() == 2
                                        || code != null && code.intValue() == 12) {
                                    state.L$0 = client;
                                    state.L$1 = mutex;
                                    state.J$0 = maxDelay;
                                    state.D$0 = factor;
                                    state.J$1 = initialDelay;
                                    state.label = 3;
                                    // A delay of zero or less skips waiting, so the retry follows
                                    // at once. Multiplying zero by any factor keeps it at zero.
                                    if (initialDelay > 0L) {
                                        CancellableContinuation waiter = new CancellableContinuation(1, IntrinsicsKt.intercepted(state));
                                        waiter.initCancellability();
                                        // Only a delay below Long.MAX_VALUE schedules a resume. At
                                        // Long.MAX_VALUE the waiter is created with nothing to
                                        // resume it.
                                        if (initialDelay < Long.MAX_VALUE) {
                                            ContinuationKey key = ContinuationKey.KEY;
                                            // The wait uses the Delay from the coroutine context
                                            // when there is one, and DefaultDelay otherwise.
                                            CoroutineContextElement element = waiter.context.get(key);
                                            Delay delay;
                                            if (element instanceof Delay) {
                                                delay = (Delay) element;
                                            } else {
                                                delay = null;
                                            }
                                            if (delay == null) {
                                                delay = DefaultDelay.INSTANCE;
                                            }
                                            delay.scheduleResumeAfterDelay(initialDelay, waiter);
                                        }
                                        // outcome takes the suspension marker only when the waiter
                                        // is really suspended. A wait that completed at once
                                        // leaves it as Unit.
                                        Object waitResult = waiter.getResult();
                                        if (waitResult == suspended) {
                                            outcome = waitResult;
                                        }
                                    }
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                    // For example, factor 2.0 turns 4000 into 8000, and 8000 into
                                    // 16000, which is capped to a maxDelay of 8000.
                                    initialDelay = (long) (initialDelay * factor);
                                    if (initialDelay > maxDelay) {
                                        initialDelay = maxDelay;
                                    }
                                    Logger logger = PurchaseUtils.getLogger();
                                    byte[] bs = {};
                                    ByteStringDecoder.helper.getClass();
                                    logger.e(StringDecoder.xorToString(bs, new byte[]{}) + initialDelay);
                                    int mode = PurchaseUtils.randomRequestId();
                                    state.L$0 = client;
                                    state.L$1 = mutex;
                                    state.J$0 = maxDelay;
                                    state.D$0 = factor;
                                    state.J$1 = initialDelay;
                                    state.label = 2;
                                    client.getClass();
                                    CoroutineDispatcher dispatcher = Dispatchers.IO;
                                    result = Coroutines.withContext(new ConnectBillingService(client, mode, null), dispatcher, state);
                                    if (result == suspended) {
                                        break;
                                    }
                                    continue;
                                }
                                // Any code other than 0, 2 or 12 ends the retries after logging
                                // the code and the debug message.
                                Logger logger = PurchaseUtils.getLogger();
                                StringBuilder builder = new StringBuilder();
                                byte[] bs = {};
                                ByteStringDecoder.helper.getClass();
                                logger.i(builder.append(StringDecoder.xorToString(bs, new byte[]{}))
                                        .append(code)
                                        .append(StringDecoder.xorToString(new byte[]{},
                                        new byte[]{}))
                                        .append(response != null ? response.debugMessage : null).toString());
                            } else {
                                Logger logger = PurchaseUtils.getLogger();
                                byte[] bs = {};
                                ByteStringDecoder.helper.getClass();
                                logger.i(StringDecoder.xorToString(bs, new byte[]{}));
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        ((LockImpl) mutex).unlock(null);
                        // outcome is Unit here, both on success and when giving up. The lock was
                        // released just before.
                        return outcome;
                    }
                }
                // Reached when a connect attempt suspended. The lock is intentionally kept for the
                // resumption.
                return suspended;
            }
            ((LockImpl) mutex).unlock(null);
            // The lock has been released just before the stored failure is rethrown.
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each set mask bit replaces one argument with its default: bit 1 gives an initialDelay of
     * 1000 ms, bit 2 a maxDelay of 120000 ms, bit 4 a factor of 2.0. For example, mask 5 keeps the
     * given maxDelay and defaults the other two.
     */
    public static Object startConnection$default(BillingPayClient client, long initialDelay, long maxDelay, double factor, Continuation continuation, int mask) {
        return client.startConnection((mask & 1) != 0 ? 1000L : initialDelay, (mask & 2) != 0 ? 120000L : maxDelay, (mask & 4) != 0 ? 2.0 : factor, continuation);
    }

    /**
     * Ensures a connection, then runs LaunchBillingCoroutine on the main dispatcher with its
     * immediate variant and returns its non-null result. Label 1 resumes after connecting; label 2
     * returns the flow result.
     */
    public final Object launchBilling(Activity activity, String type, String tag, Object details, Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {415, 416}, m = "launchBilling")
        final class LaunchBillingContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object L$4;
            public Object result;
            public int label;

            public LaunchBillingContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.launchBilling(null, null, null, null, this);
            }
        }
        LaunchBillingContinuation state;
        resolved: {
            if (continuation instanceof LaunchBillingContinuation) {
                state = (LaunchBillingContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new LaunchBillingContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        String savedTag;
        Activity savedActivity;
        BillingPayClient client;
        Object savedDetails;
        String savedType;
        // Label 2 means the flow finished after a suspension. Its result is null-checked and
        // returned without any further work.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    ByteStringDecoder.helper.getClass();
                    String message = StringDecoder.xorToString(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                CoroutineUtils.throwOnFailure(result);
                byte[] bs = {};
                ByteStringDecoder.helper.getClass();
                Intrinsics.checkNotNull(result, StringDecoder.xorToString(bs, new byte[]{}));
                return result;
            }
            savedDetails = state.L$4;
            savedTag = (String) state.L$3;
            savedType = (String) state.L$2;
            savedActivity = (Activity) state.L$1;
            client = (BillingPayClient) state.L$0;
            CoroutineUtils.throwOnFailure(result);
        } else {
            CoroutineUtils.throwOnFailure(result);
            state.L$0 = this;
            savedActivity = activity;
            state.L$1 = activity;
            savedType = type;
            state.L$2 = type;
            savedTag = tag;
            state.L$3 = tag;
            savedDetails = details;
            state.L$4 = details;
            state.label = 1;
            // Because the wait goes through ensureConnected, a client that is not ready is
            // connected first with up to 8000 ms between attempts.
            if (ensureConnected(state) == suspended) {
                return suspended;
            }
            client = this;
        }
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // The immediate main dispatcher runs the launch without re-dispatching when the caller is
        // already on the main thread. The IO dispatcher read above is not used.
        ImmediateDispatcher immediate = MainDispatchers.main.immediate;
        LaunchBillingCoroutine task = new LaunchBillingCoroutine(savedDetails, savedType, savedTag, client, savedActivity, null);
        // The slots are cleared before the flow so the state object stops referencing the activity
        // and the details while the flow runs.
        state.L$0 = null;
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.label = 2;
        result = Coroutines.withContext(task, immediate, state);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        ByteStringDecoder.helper.getClass();
        // The flow result must be non-null. A null fails the Kotlin null check instead of being
        // returned.
        Intrinsics.checkNotNull(result, StringDecoder.xorToString(bs, new byte[]{}));
        return result;
    }

    /**
     * Offer-based variant of launchBilling. It also carries planId, offerToken, accountId,
     * profileId and the int mode, saved in L$3 to L$6 and I$0 across the connection wait. The flow
     * steps match the other overload.
     */
    public final Object launchBilling(Activity activity, Object details, String planId, String offerToken, String accountId, String profileId, int mode, Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {659, 660}, m = "launchBilling")
        final class LaunchOfferBillingContinuation extends ContinuationImpl {
            public Object L$0;
            public Object L$1;
            public Object L$2;
            public Object L$3;
            public Object L$4;
            public Object L$5;
            public Object L$6;
            public int I$0;
            public Object result;
            public int label;

            public LaunchOfferBillingContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.launchBilling(null, null, null, null, null, null, 0, this);
            }
        }
        LaunchOfferBillingContinuation state;
        resolved: {
            if (continuation instanceof LaunchOfferBillingContinuation) {
                state = (LaunchOfferBillingContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new LaunchOfferBillingContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        String savedPlanId;
        Activity savedActivity;
        BillingPayClient client;
        String savedProfileId;
        String savedAccountId;
        String savedOfferToken;
        Object savedDetails;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    byte[] bs = {};
                    ByteStringDecoder.helper.getClass();
                    String message = StringDecoder.xorToString(bs, new byte[]{});
                    throw new IllegalStateException(message);
                }
                CoroutineUtils.throwOnFailure(result);
                byte[] bs = {};
                ByteStringDecoder.helper.getClass();
                Intrinsics.checkNotNull(result, StringDecoder.xorToString(bs, new byte[]{}));
                return result;
            }
            // mode is restored from I$0 because the int travels apart from the object slots.
            mode = state.I$0;
            savedProfileId = (String) state.L$6;
            savedAccountId = (String) state.L$5;
            savedOfferToken = (String) state.L$4;
            savedPlanId = (String) state.L$3;
            savedDetails = state.L$2;
            savedActivity = (Activity) state.L$1;
            client = (BillingPayClient) state.L$0;
            CoroutineUtils.throwOnFailure(result);
        } else {
            CoroutineUtils.throwOnFailure(result);
            state.L$0 = this;
            savedActivity = activity;
            state.L$1 = activity;
            savedDetails = details;
            state.L$2 = details;
            savedPlanId = planId;
            state.L$3 = planId;
            savedOfferToken = offerToken;
            state.L$4 = offerToken;
            savedAccountId = accountId;
            state.L$5 = accountId;
            savedProfileId = profileId;
            state.L$6 = profileId;
            state.I$0 = mode;
            state.label = 1;
            if (ensureConnected(state) == suspended) {
                return suspended;
            }
            client = this;
        }
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        ImmediateDispatcher immediate = MainDispatchers.main.immediate;
        // mode is captured in the task before the slots are cleared. I$0 itself is not cleared
        // because it holds no reference.
        LaunchBillingOfferCoroutine task = new LaunchBillingOfferCoroutine(savedDetails, savedPlanId, savedOfferToken, savedAccountId, savedProfileId, mode, client, savedActivity, null);
        state.L$0 = null;
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.L$5 = null;
        state.L$6 = null;
        state.label = 2;
        result = Coroutines.withContext(task, immediate, state);
        if (result == suspended) {
            return suspended;
        }
        byte[] bs = {};
        ByteStringDecoder.helper.getClass();
        Intrinsics.checkNotNull(result, StringDecoder.xorToString(bs, new byte[]{}));
        return result;
    }

    /**
     * Emits the record on purchaseFlow, waits for one element from purchaseChannel, then sets the
     * flow back to null. Label 1 resumes after the first emit, 2 after the channel wait and 3
     * after the reset.
     */
    public final Object emitPurchase(PurchaseRecord record, Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {712, 713, 714}, m = "clientSendPurchase")
        final class SendPurchaseContinuation extends ContinuationImpl {
            public Object L$0;
            public Object result;
            public int label;

            public SendPurchaseContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.emitPurchase(null, this);
            }
        }
        SendPurchaseContinuation state;
        resolved: {
            if (continuation instanceof SendPurchaseContinuation) {
                state = (SendPurchaseContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new SendPurchaseContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Object unit = Unit.INSTANCE;
        BillingPayClient client;
        received: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            byte[] bs = {};
                            ByteStringDecoder.helper.getClass();
                            String message = StringDecoder.xorToString(bs, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        CoroutineUtils.throwOnFailure(result);
                        return unit;
                    }
                    client = (BillingPayClient) state.L$0;
                    CoroutineUtils.throwOnFailure(result);
                    break received;
                }
                // Label 1 resumes after the record emit and goes on to the channel wait.
                client = (BillingPayClient) state.L$0;
                CoroutineUtils.throwOnFailure(result);
            } else {
                CoroutineUtils.throwOnFailure(result);
                Flow flow = purchaseFlow;
                state.L$0 = this;
                state.label = 1;
                ((MutableFlow) flow).emit(record, state);
                if (unit == suspended) {
                    return suspended;
                }
                client = this;
            }
            // Every record waits here for one element, so emits are paced one at a time by whoever
            // sends to purchaseChannel.
            EventCollector channel = client.purchaseChannel;
            state.L$0 = client;
            state.label = 2;
            if (channel.receive(state) == suspended) {
                return suspended;
            }
        }
        // The reset to null happens only after the channel delivered an element, so the flow holds
        // the record for the whole wait.
        Flow flow = client.purchaseFlow;
        state.L$0 = null;
        state.label = 3;
        ((MutableFlow) flow).emit(null, state);
        if (unit == suspended) {
            return suspended;
        }
        return unit;
    }

    /**
     * Connects only when the client is not ready, using mask 5: a 1000 ms first delay, factor 2.0
     * and the given 8000 ms cap. It returns Unit whatever code the connection ended with, or the
     * marker while that still waits.
     */
    public final Object ensureConnected(Continuation continuation) {
        boolean ready = billingClient.isReady();
        Unit unit = Unit.INSTANCE;
        if (!ready) {
            Object result = startConnection$default(this, 0L, 8000L, 0.0, continuation, 5);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens and the original throwable
        // propagates, checked or not. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Immutable result of toPriceInfo. Any field may be null except price when it comes from
     * toPriceInfo, which starts price at 0.0.
     */
    public static final class PriceInfo {
        public final Double price;
        public final String currency;
        public final String sku;
        public final String productId;

        public PriceInfo(Double price, String currency, String sku, String productId) {
            this.price = price;
            this.currency = currency;
            this.sku = sku;
            this.productId = productId;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            byte[] bs = {};
            ByteStringDecoder.helper.getClass();
            // The four fields are appended between decoded labels, and closeWith adds productId
            // followed by a closing parenthesis.
            return StringHelper.closeWith(builder.append(StringDecoder.xorToString(bs, new byte[]{})).append(price)
                    .append(StringDecoder.xorToString(new byte[]{},
                    new byte[]{})).append(currency)
                    .append(StringDecoder.xorToString(new byte[]{},
                    new byte[]{})).append(sku)
                    .append(StringDecoder.xorToString(new byte[]{},
                    new byte[]{})), productId, ')');
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PriceInfo)) {
                return false;
            }
            PriceInfo info = (PriceInfo) other;
            if (!Intrinsics.areEqual(price, info.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, info.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(sku, info.sku)) {
                return false;
            }
            if (!Intrinsics.areEqual(productId, info.productId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Double price = this.price;
            int hash1 = (price == null ? 0 : price.hashCode()) * 31;
            String currency = this.currency;
            int hash2 = (hash1 + (currency == null ? 0 : currency.hashCode())) * 31;
            String sku = this.sku;
            int hash3 = (hash2 + (sku == null ? 0 : sku.hashCode())) * 31;
            String productId = this.productId;
            return hash3 + (productId != null ? productId.hashCode() : 0);
        }
    }
}
