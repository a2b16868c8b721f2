/*
 * Handles in-app purchases: it looks up sku or product details, first in a local repository and
 * then through the billing client, launches the purchase screen, acknowledges stored purchases on
 * refresh and checks which billing features the client supports. Each suspending method is a
 * resumable state machine. Before each suspending call it saves its locals and a step label in its
 * own frame, returns COROUTINE_SUSPENDED if the callee suspends, and re-enters at that label when
 * resumed. The methods share the repository, stateHolder, dataSource, subscriptionStatus and
 * exceptionHandler fields, which outside code must assign first; most reads throw through an
 * uninitialized-field check when a field is null. For buying, startPurchaseFlow checks readiness
 * and uses isFeatureSupported to choose querySkuDetails or queryFirstPurchase, then passes
 * whichever details it got to launchBillingFlow.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Activity;
import android.text.TextUtils;

import app.billing.BillingExceptionHandler;
import app.billing.BillingPayClient;
import app.billing.ByteStringDecoder;
import app.billing.InAppDataCoroutine;
import app.billing.model.PurchaseHistorySource;
import app.billing.repository.BillingApi;
import app.billing.repository.BillingRepository;
import app.billing.state.PurchaseManager;
import app.billing.state.PurchaseUtils;
import app.billing.subscription.VipStatusManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own coroutine scope: getCoroutineContext returns the context that the constructor
 * built once from job and SharedContext.INSTANCE.
 */
public final class BillingManager implements CoroutineScopeApi {
    public static final ContinuationKey bufferHolder;
    /**
     * Logged at info level by queryItems and startPurchaseFlow when isReady is false, just before
     * they return without doing any work.
     */
    public static final String notReadyMessage;
    public static final String SYNC_DISABLED_MESSAGE;
    /**
     * Local store of sku details, product details and purchases. refreshPurchases also reads it as
     * a PurchaseHistorySource and the query methods read it as a BillingApi, so one object serves
     * all three roles.
     */
    public BillingRepository repository;
    /**
     * Shared purchase state read by most methods: the active flag that blocks a second launch, the
     * skus set that marks a product as a subscription, the otherSkus list, and the attach and
     * reportError hooks. It must be set before any purchase or query call.
     */
    public PurchaseManager stateHolder;
    /**
     * Optional, unlike the other late-set fields: both readers null-check it. startPurchaseFlow
     * takes currentPurchase.purchaseToken from it as the old token for a subscription change, and
     * refreshPurchases calls delegate.vipStatusRefresh on it.
     */
    public VipStatusManager subscriptionStatus;
    public PrefsHolder listener;
    /**
     * Wrapper around the billing client, used for remote detail queries, launching the purchase
     * screen and acknowledging purchases. isFeatureSupported also reaches its billingClient field
     * directly.
     */
    public BillingPayClient dataSource;
    /**
     * Exposed only through getExceptionHandler, which throws instead of returning null when this
     * has not been set.
     */
    public BillingExceptionHandler exceptionHandler;
    public final JobHandle job;
    /**
     * Gate checked first by queryItems and startPurchaseFlow. When it is false, queryItems returns
     * null and startPurchaseFlow returns Unit, and neither calls the billing client. The other
     * methods do not check it.
     */
    public boolean isReady;
    // Whether start-up syncs the purchases the user owns (the restore path); on.
    public boolean syncEnabled = true;
    public final CoroutineScopeHolder scopeHolder;
    public final Object lock;

    static {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        notReadyMessage = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        SYNC_DISABLED_MESSAGE = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        bufferHolder = new ContinuationKey(11);
    }

    /**
     * Only job, scopeHolder and lock are set here. The repository, state and client fields stay
     * null until they are assigned from outside, so calling a query or purchase method straight
     * after construction fails the null checks.
     */
    public BillingManager() {
        job = Jobs.newJob();
        DispatcherBase dispatcher = AppDispatchers.worker;
        CoroutineContextApi context = ContextOps.combine(job, SharedContext.INSTANCE);
        scopeHolder = new CoroutineScopeHolder(context);
        // The lock object is created lazily through Lazies.create in LazyMode.NONE, using
        // LockInitializer.INSTANCE.
        lock = Lazies.create(LazyMode.NONE, LockInitializer.INSTANCE);
    }

    /**
     * Launches the billing screen for one product and reports the outcome to stateHolder.
     * skuDetails is used when non-null, otherwise productDetails. If both are null, nothing is
     * launched and reportError gets the sku with a null result. If stateHolder.active is set, it
     * only logs and returns. Otherwise it attaches the callback and calls one of two
     * dataSource.launchBilling overloads: the subscription overload also passes offerId, oldSkuId
     * and replacementMode. A non-zero responseCode in the returned BillingResult is reported as an
     * error. The method is static and takes the manager explicitly, so startPurchaseFlow passes
     * itself as manager.
     */
    public static final Object launchBillingFlow(BillingManager manager, String productId, SkuInfo subscriptionRef,
            String offerId, PurchaseListener callback, Activity activity, String accountId, String profileId,
            String oldSkuId, int replacementMode, Object skuDetails, Object productDetails,
            Continuation continuation) {
        BillingManager self = manager;
        String sku = productId;
        LaunchFlowContinuation frame;
        // Reuse the caller's frame when this call is a resumption.
        resume: {
            if (continuation instanceof LaunchFlowContinuation) {
                frame = (LaunchFlowContinuation) continuation;
                int flags = frame.label;
                // The top bit of label marks a frame being resumed. Subtracting Integer.MIN_VALUE
                // clears it and leaves the step number: a label of 0x80000002 becomes 2, which
                // selects the subscription resume branch below.
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LaunchFlowContinuation(continuation);
        }
        // result holds whatever the callee delivered on resumption. It is meaningful only when
        // label is not 0.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        // handled stays null only when neither details object was supplied; the check after the
        // launch block uses that to report a null result.
        Unit handled = null;
        launch: {
            BillingResult outcome;
            // Labels 1, 2 and 3 all resume after a launchBilling call and rebuild sku and self
            // from the frame. This method sets only labels 2 and 3. Any other non-zero label
            // throws IllegalStateException.
            if (label != 0) {
                if (label == 1) {
                    sku = frame.productId;
                    self = frame.manager;
                    // throwOnFailure runs before result is cast, so a launch that failed with an
                    // exception is rethrown to the caller instead of being read as a
                    // BillingResult.
                    ResultHolder.throwOnFailure(result);
                    outcome = (BillingResult) result;
                } else if (label != 2) {
                    if (label != 3) {
                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    sku = frame.productId;
                    self = frame.manager;
                    ResultHolder.throwOnFailure(result);
                    outcome = (BillingResult) result;
                } else {
                    sku = frame.productId;
                    self = frame.manager;
                    ResultHolder.throwOnFailure(result);
                    outcome = (BillingResult) result;
                }
            } else {
                ResultHolder.throwOnFailure(result);
                Object details;
                // skuDetails wins when both are given. For example, non-null skuDetails and
                // non-null productDetails launch with skuDetails, and null skuDetails with
                // non-null productDetails launches with productDetails.
                if (skuDetails == null) {
                    details = productDetails;
                } else {
                    details = skuDetails;
                }
                // Leaving the labelled block with handled still null sends control to the
                // reportError(sku, null) call at the end, so the caller's state still hears about
                // a purchase that could not start.
                if (details == null) {
                    break launch;
                }
                PurchaseManager state = manager.stateHolder;
                if (state == null) {
                    NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                // A launch is already active, so this returns Unit straight away. The callback is
                // not attached and no error is reported for this sku.
                if (state.active.get()) {
                    Logger logger = PurchaseUtils.getLogger();
                    logger.d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    return unit;
                }
                PurchaseManager currentState = manager.stateHolder;
                if (currentState == null) {
                    NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                // The callback is attached before either launch call, so it is registered on
                // stateHolder whichever overload runs and whether or not that call suspends.
                currentState.attach(callback);
                // isSubscription comes from startPurchaseFlow, which sets it when stateHolder.skus
                // contains the product id.
                if (!subscriptionRef.isSubscription) {
                    BillingPayClient client = manager.dataSource;
                    if (client == null) {
                        NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                        throw null;
                    }
                    // manager and productId are kept in the frame because the error report after
                    // resumption needs them and the locals do not survive a suspension. Label 3
                    // marks the non-subscription launch.
                    frame.manager = manager;
                    frame.productId = productId;
                    frame.label = 3;
                    result = client.launchBilling(activity, accountId, profileId, details, frame);
                    // On suspension control goes back to the caller. The billing call later
                    // resumes this method at label 3, where outcome is read from result.
                    if (result == suspended) {
                        return suspended;
                    }
                    outcome = (BillingResult) result;
                } else {
                    BillingPayClient client = manager.dataSource;
                    if (client == null) {
                        NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                        throw null;
                    }
                    frame.manager = manager;
                    frame.productId = productId;
                    // Label 2 marks the subscription launch. oldSkuId may be null when there is no
                    // current VIP purchase.
                    frame.label = 2;
                    result = client.launchBilling(activity, details, accountId, profileId, offerId,
                            oldSkuId, replacementMode, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    outcome = (BillingResult) result;
                }
            }
            Logger logger = PurchaseUtils.getLogger();
            logger.d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + outcome);
            // Only responseCode 0 counts as success. Any other code, for example 1, is passed to
            // reportError together with the sku and the full result. A success is only logged.
            if (outcome.responseCode != 0) {
                PurchaseManager state = self.stateHolder;
                if (state == null) {
                    LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                state.reportError(sku, outcome);
            }
            // Setting handled skips the null-details report below, so each launch that actually
            // ran is reported at most once.
            handled = unit;
        }
        if (handled == null) {
            PurchaseManager state = self.stateHolder;
            if (state == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            state.reportError(sku, null);
        }
        return unit;
    }

    /**
     * Fetches details for a single product id from dataSource.queryProductDetails. A non-empty
     * result is saved through repository.saveProductDetails before the first element is returned.
     * An empty list returns null without saving, and a null list returns null. There are two
     * suspension points: label 1 after the remote query and label 2 after the save.
     */
    public final Object queryFirstPurchase(String productId, String productType, Continuation continuation) {
        QueryProductContinuation frame;
        resume: {
            // Same resumption test as in launchBillingFlow: the top bit of label marks a resumed
            // frame, and clearing it recovers the step number.
            if (continuation instanceof QueryProductContinuation) {
                frame = (QueryProductContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new QueryProductContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Always null; it is the value returned when the query produced no list.
        ProductDetailsInfo empty = null;
        List items;
        BillingManager self;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(message);
                }
                // After the save resumes, the list comes back from frame.saved. The save call's
                // own result is checked only for failure, then discarded.
                items = (List) frame.saved;
                ResultHolder.throwOnFailure(result);
                return items != null ? (ProductDetailsInfo) CollectionsKt.getOrNull(items, 0) : empty;
            }
            // After the remote query resumes, frame.saved holds the manager. The fetched list
            // arrives in result and is handled by the shared code below.
            self = (BillingManager) frame.saved;
            ResultHolder.throwOnFailure(result);
        } else {
            ResultHolder.throwOnFailure(result);
            BillingPayClient client = this.dataSource;
            if (client == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            // The single id is wrapped in a mutable ArrayList copied from the fixed-size
            // Arrays.asList view.
            String[] ids = {productId};
            java.util.List<String> wrapper = java.util.Arrays.asList(ids);
            ArrayList list = new ArrayList<>(wrapper);
            // frame.saved is reused: it holds the manager across the query and then the fetched
            // list across the save.
            frame.saved = this;
            frame.label = 1;
            result = client.queryProductDetails(list, productType, frame);
            if (result == suspended) {
                return suspended;
            }
            self = this;
        }
        items = (List) result;
        // Only a non-empty list is written to the repository, so an empty remote answer leaves the
        // local store unchanged.
        if (items != null && !items.isEmpty()) {
            BillingApi api = self.repository;
            if (api == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            frame.saved = items;
            frame.label = 2;
            if (api.saveProductDetails(items, frame) == suspended) {
                return suspended;
            }
        }
        // getOrNull returns null for an empty list. A list of two details returns the first one,
        // and the rest are only stored.
        return items != null ? (ProductDetailsInfo) CollectionsKt.getOrNull(items, 0) : empty;
    }

    /**
     * Builds details for a list of skus, trying the local repository first. Each sku is looked up
     * with repository.querySkuDetails (label 3) and non-null hits are collected. If every sku was
     * found, that list is returned. Otherwise the whole list goes to processPurchases (label 4)
     * and its result, which may be null, is returned. A frame resumed at label 1 or 2 runs the
     * other order instead: a non-empty list in result is returned, otherwise the local lookups run
     * one by one.
     */
    public final Object fetchItemsForSkus(List skus, String productType, Continuation continuation) {
        FetchItemsContinuation frame;
        resume: {
            if (continuation instanceof FetchItemsContinuation) {
                frame = (FetchItemsContinuation) continuation;
                int flags = frame.label;
                // Same top-bit resumption test as the other suspending methods.
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FetchItemsContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        BillingManager self;
        String type;
        Collection collected;
        Iterator iterator;
        Collection fallback;
        List requested;
        restored: {
            if (label != 0) {
                Iterator pendingIterator;
                Collection pendingCollected;
                BillingManager owner;
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            if (label != 4) {
                                String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            ResultHolder.throwOnFailure(result);
                            // Label 4 resumes after processPurchases, whose list, possibly null,
                            // is returned unchanged.
                            Collection items = (List) result;
                            return items;
                        }
                        // Label 3 resumes inside the local loop. All five locals are restored,
                        // including the live iterator, so the loop continues with the next sku
                        // rather than restarting.
                        iterator = frame.iterator;
                        collected = (Collection) frame.collected;
                        type = (String) frame.savedValue;
                        requested = (List) frame.savedCollection;
                        self = frame.manager;
                        ResultHolder.throwOnFailure(result);
                        AugmentedSkuDetails item = (AugmentedSkuDetails) result;
                        // A sku missing from the repository yields null and is skipped. It only
                        // lowers the count that is compared with the request size after the loop.
                        if (item != null) {
                            collected.add(item);
                        }
                        break restored;
                    }
                    // Label 2 resumes inside the second loop, which keeps its collection and
                    // iterator in savedCollection and savedValue.
                    pendingIterator = (Iterator) frame.savedValue;
                    pendingCollected = (Collection) frame.savedCollection;
                    owner = frame.manager;
                    ResultHolder.throwOnFailure(result);
                    AugmentedSkuDetails item = (AugmentedSkuDetails) result;
                    if (item != null) {
                        pendingCollected.add(item);
                    }
                } else {
                    Iterable pendingSkus = (List) frame.savedCollection;
                    owner = frame.manager;
                    ResultHolder.throwOnFailure(result);
                    fallback = (List) result;
                    // A non-empty list from the resumed call is returned as is. Null or empty
                    // falls through to per-sku lookups in the repository.
                    if (fallback != null && !fallback.isEmpty()) {
                        return fallback;
                    }
                    pendingCollected = new ArrayList<>();
                    pendingIterator = pendingSkus.iterator();
                }
                while (pendingIterator.hasNext()) {
                    String sku = (String) pendingIterator.next();
                    BillingApi api = owner.repository;
                    if (api == null) {
                        NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                        throw null;
                    }
                    frame.manager = owner;
                    frame.savedCollection = pendingCollected;
                    frame.savedValue = pendingIterator;
                    frame.label = 2;
                    Object found = api.querySkuDetails(sku, frame);
                    if (found == suspended) {
                        return suspended;
                    }
                    AugmentedSkuDetails item = (AugmentedSkuDetails) found;
                    if (item != null) {
                        pendingCollected.add(item);
                    }
                }
                // Whatever subset was found is returned, possibly empty. This branch never falls
                // back to processPurchases.
                return (List) pendingCollected;
            }
            ResultHolder.throwOnFailure(result);
            // A fresh call starts the local pass with an empty collection over the requested skus.
            collected = new ArrayList<>();
            iterator = skus.iterator();
            self = this;
            requested = skus;
            type = productType;
        }
        while (iterator.hasNext()) {
            String sku = (String) iterator.next();
            BillingApi api = self.repository;
            if (api == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            // Every loop variable goes into the frame before each lookup because this call may
            // suspend once per sku.
            frame.manager = self;
            frame.savedCollection = requested;
            frame.savedValue = type;
            frame.collected = collected;
            frame.iterator = iterator;
            frame.label = 3;
            Object found = api.querySkuDetails(sku, frame);
            if (found == suspended) {
                return suspended;
            }
            AugmentedSkuDetails item = (AugmentedSkuDetails) found;
            if (item != null) {
                collected.add(item);
            }
        }
        List items = (List) collected;
        // The local result is used only when it is complete. For example, skus [a, b, c] with a
        // and c stored gives size 2 against 3, so the remote path runs. An empty sku list also
        // takes the remote path, because an empty collection never passes the first test.
        if (!items.isEmpty() && items.size() == requested.size()) {
            return items;
        }
        // Not every sku was cached locally, so query the billing service instead.
        frame.manager = null;
        frame.savedCollection = null;
        frame.savedValue = null;
        frame.collected = null;
        frame.iterator = null;
        frame.label = 4;
        result = self.processPurchases(requested, type, frame);
        if (result == suspended) {
            return suspended;
        }
        fallback = (List) result;
        return fallback;
    }

    /**
     * Works like queryFirstPurchase but uses the sku-details calls: dataSource.querySkuDetails for
     * one id (label 1), repository.saveSkuDetails for a non-empty result (label 2), and then the
     * first SkuDetails is returned. A null or empty list returns null, and an empty list is never
     * saved.
     */
    public final Object querySkuDetails(String productId, String productType, Continuation continuation) {
        QuerySkuContinuation frame;
        resume: {
            // Same top-bit resumption test as the other suspending methods.
            if (continuation instanceof QuerySkuContinuation) {
                frame = (QuerySkuContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new QuerySkuContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Always null; it is returned when the remote query gives no list.
        SkuDetails details = null;
        List items;
        BillingManager self;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(message);
                }
                // Resumed after the save: the list was kept in frame.saved and its first element
                // is returned.
                items = (List) frame.saved;
                ResultHolder.throwOnFailure(result);
                return items != null ? (SkuDetails) CollectionsKt.getOrNull(items, 0) : details;
            }
            self = (BillingManager) frame.saved;
            ResultHolder.throwOnFailure(result);
        } else {
            ResultHolder.throwOnFailure(result);
            BillingPayClient client = this.dataSource;
            if (client == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            // A one-element mutable list built from the single id.
            String[] ids = {productId};
            java.util.List<String> wrapper = java.util.Arrays.asList(ids);
            ArrayList list = new ArrayList<>(wrapper);
            frame.saved = this;
            frame.label = 1;
            result = client.querySkuDetails(list, productType, frame);
            if (result == suspended) {
                return suspended;
            }
            self = this;
        }
        items = (List) result;
        // Saving is skipped for an empty result.
        if (items != null && !items.isEmpty()) {
            BillingApi api = self.repository;
            if (api == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            frame.saved = items;
            frame.label = 2;
            if (api.saveSkuDetails(items, frame) == suspended) {
                return suspended;
            }
        }
        // For example, a result of [s1, s2] returns s1, and both are in the repository by then.
        return items != null ? (SkuDetails) CollectionsKt.getOrNull(items, 0) : details;
    }

    /**
     * Fetches details from the billing service and stores them locally. isFeatureSupported chooses
     * queryProductDetails (label 1) or querySkuDetails (label 2). A null fetch returns null.
     * Entries are split by type: any SkuDetails are saved with saveSkuDetails (label 3); only if
     * there are none are ProductDetailsInfo entries saved with saveProductDetails (label 4). The
     * list returned by that save becomes the result. Before it is returned, each item whose sku is
     * in stateHolder.otherSkus is checked against findNoConsumePurchase (label 5) and possibly
     * updated (label 6).
     */
    public final Object processPurchases(List skus, String productType, Continuation continuation) {
        ProcessPurchasesContinuation frame;
        resume: {
            // Same top-bit resumption test as the other suspending methods.
            if (continuation instanceof ProcessPurchasesContinuation) {
                frame = (ProcessPurchasesContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new ProcessPurchasesContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Always null; it is returned when neither detail type was found.
        List none = null;
        missingRepository: {
            Iterator iterator;
            Iterable items;
            BillingManager self;
            iterate: {
                noItems: {
                    skuItemsLoaded: {
                        productItemsLoaded: {
                            skuDetailsLoaded: {
                                Iterable fetched;
                                // The nested labelled blocks replace gotos: each case either sets
                                // fetched and falls out of the switch, or breaks to the step it
                                // resumes at. Labels 3 and 4 jump to the code that reads the saved
                                // list, and 5 and 6 jump into the marking loop.
                                switch (label) {
                                    case 0:
                                        {
                                            ResultHolder.throwOnFailure(result);
                                            Logger logger = PurchaseUtils.getLogger();
                                            logger.i(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                            // The same support check that startPurchaseFlow uses,
                                            // so both pick the product-details or sku-details
                                            // calls consistently.
                                            if (isFeatureSupported()) {
                                                PurchaseUtils.getLogger()
                                                        .i(ByteStringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                                                BillingPayClient client = this.dataSource;
                                                if (client == null) {
                                                    LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{},
                                                            new byte[]{}));
                                                    throw null;
                                                }
                                                // Only the manager needs saving here; the skus are
                                                // not used after the fetch.
                                                frame.manager = this;
                                                frame.label = 1;
                                                result = client.queryProductDetails(skus, productType, frame);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                self = this;
                                                fetched = (List) result;
                                                break;
                                            }
                                            PurchaseUtils.getLogger()
                                                    .i(ByteStringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                                            BillingPayClient client = this.dataSource;
                                            if (client == null) {
                                                LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                                                throw null;
                                            }
                                            frame.manager = this;
                                            frame.label = 2;
                                            result = client.querySkuDetails(skus, productType, frame);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            self = this;
                                            fetched = (List) result;
                                            break;
                                        }
                                    case 1:
                                        self = frame.manager;
                                        ResultHolder.throwOnFailure(result);
                                        fetched = (List) result;
                                        break;
                                    case 2:
                                        self = frame.manager;
                                        ResultHolder.throwOnFailure(result);
                                        fetched = (List) result;
                                        break;
                                    case 3:
                                        self = frame.manager;
                                        ResultHolder.throwOnFailure(result);
                                        // Resumed after saveSkuDetails: result already holds the
                                        // stored list, which is read just after the blocks.
                                        break skuDetailsLoaded;
                                    case 4:
                                        self = frame.manager;
                                        ResultHolder.throwOnFailure(result);
                                        // Resumed after saveProductDetails: result likewise holds
                                        // the stored list.
                                        break productItemsLoaded;
                                    case 5:
                                        {
                                            // Label 5 resumes after findNoConsumePurchase. result
                                            // is the record, and frame.item is the item that was
                                            // being checked when the call suspended.
                                            AugmentedSkuDetails pending = frame.item;
                                            iterator = frame.iterator;
                                            items = (Iterable) frame.items;
                                            self = frame.manager;
                                            ResultHolder.throwOnFailure(result);
                                            if (result != null) {
                                                BillingApi api = self.repository;
                                                if (api == null) {
                                                    // A repository cleared while suspended leads to the
                                                    // uninitialized-field error at the end of the
                                                    // method.
                                                    break missingRepository;
                                                }
                                                frame.manager = self;
                                                frame.items = items;
                                                frame.iterator = iterator;
                                                frame.item = null;
                                                frame.label = 6;
                                                if (api.updateAugmentedSkuDetails(pending, false, frame) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // With or without an update, the loop continues from
                                            // the restored iterator.
                                            break iterate;
                                        }
                                    case 6:
                                        iterator = frame.iterator;
                                        items = (Iterable) frame.items;
                                        self = frame.manager;
                                        ResultHolder.throwOnFailure(result);
                                        break iterate;
                                    default:
                                        {
                                            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                            throw new IllegalStateException(message);
                                        }
                                }
                                // The remote query returned no list, so nothing is saved or
                                // marked, and the caller gets null.
                                if (fetched == null) {
                                    PurchaseUtils.getLogger()
                                            .i(ByteStringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                    return null;
                                }
                                ArrayList skuDetailsList = new ArrayList<>();
                                // Entries of any other type are dropped. For example, [SkuDetails
                                // s1, ProductDetailsInfo p1] gives skuDetailsList [s1] and
                                // productDetailsList [p1].
                                for (Object entry : fetched) {
                                    if (entry instanceof SkuDetails) {
                                        skuDetailsList.add(entry);
                                    }
                                }
                                ArrayList productDetailsList = new ArrayList<>();
                                for (Object entry : fetched) {
                                    if (entry instanceof ProductDetailsInfo) {
                                        productDetailsList.add(entry);
                                    }
                                }
                                // SkuDetails take precedence. In a mixed list only the SkuDetails
                                // are saved, and the ProductDetailsInfo entries are ignored.
                                if (skuDetailsList.isEmpty()) {
                                    if (!productDetailsList.isEmpty()) {
                                        BillingApi api = self.repository;
                                        if (api == null) {
                                            LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                            throw null;
                                        }
                                        frame.manager = self;
                                        frame.label = 4;
                                        result = api.saveProductDetails(productDetailsList, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break productItemsLoaded;
                                    }
                                    // Neither type was present, so items is set to null and the
                                    // method returns null.
                                    items = null;
                                    break noItems;
                                }
                                BillingApi api = self.repository;
                                if (api == null) {
                                    LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                    throw null;
                                }
                                frame.manager = self;
                                frame.label = 3;
                                result = api.saveSkuDetails(skuDetailsList, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            // The save call's return value, not the fetched list, is what the loop
                            // walks and what is returned, so its elements are read as
                            // AugmentedSkuDetails.
                            items = (List) result;
                            break skuItemsLoaded;
                        }
                        items = (List) result;
                    }
                }
                if (items == null) {
                    return none;
                }
                // A fresh iterator over the saved list; later resumptions take it from the frame
                // instead.
                iterator = items.iterator();
            }
            // Items whose sku is tracked and has a stored record are marked as not owned.
            while (true) {
                if (!iterator.hasNext()) {
                    // The loop ends only here, returning the stored list after every item has been
                    // checked.
                    return (List) items;
                }
                AugmentedSkuDetails item = (AugmentedSkuDetails) iterator.next();
                String sku = item.productId;
                // Items with no productId are skipped and returned unchanged.
                if (sku != null) {
                    PurchaseManager state = self.stateHolder;
                    if (state == null) {
                        LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    if (state.otherSkus.contains(sku)) {
                        BillingApi api = self.repository;
                        if (api == null) {
                            LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            throw null;
                        }
                        // The current item is saved because, if the lookup suspends, the update at
                        // label 5 needs it after resumption.
                        frame.manager = self;
                        frame.items = items;
                        frame.iterator = iterator;
                        frame.item = item;
                        frame.label = 5;
                        Object record = api.findNoConsumePurchase(sku, frame);
                        if (record == suspended) {
                            return suspended;
                        }
                        // Non-suspended path: the record came back directly, so the update is made
                        // here, with the same false flag used at label 5.
                        if (record != null) {
                            BillingApi repo = self.repository;
                            if (repo == null) {
                                break missingRepository;
                            }
                            frame.manager = self;
                            frame.items = items;
                            frame.iterator = iterator;
                            frame.item = null;
                            frame.label = 6;
                            if (repo.updateAugmentedSkuDetails(item, false, frame) == suspended) {
                                // If the update suspends, the break leaves the loop and reaches
                                // the return of COROUTINE_SUSPENDED below. Resumption at label 6
                                // re-enters the loop with the stored iterator.
                                break;
                            }
                        }
                    }
                }
            }
            // Reached only through the break after a suspended update.
            return suspended;
        }
        // Reached only through a missingRepository break, which happens when the repository was
        // null at a point inside the marking loop.
        LateinitChecks.throwUninitialized(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}));
        throw null;
    }

    /**
     * Acknowledges every purchase that the repository reports, one at a time through
     * dataSource.acknowledgePurchase (label 1). It then calls clearNonConsumePurchase with
     * stateHolder.otherSkus (label 2) and finally asks the VIP status delegate to refresh. The
     * acknowledgement results are checked only for failure. With no stored purchases, it goes
     * straight to the clear step.
     */
    public final Object refreshPurchases(Continuation continuation) {
        RefreshPurchasesContinuation frame;
        resume: {
            // Same top-bit resumption test as the other suspending methods.
            if (continuation instanceof RefreshPurchasesContinuation) {
                frame = (RefreshPurchasesContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RefreshPurchasesContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        BillingManager self;
        synced: {
            Iterator purchases;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    // Label 2 resumes after the clear step and goes straight to the status
                    // refresh.
                    self = frame.manager;
                    ResultHolder.throwOnFailure(result);
                    break synced;
                }
                // Label 1 resumes mid-loop with the saved iterator, so purchases that were already
                // acknowledged are not sent again.
                purchases = frame.iterator;
                self = frame.manager;
                ResultHolder.throwOnFailure(result);
            } else {
                ResultHolder.throwOnFailure(result);
                // The repository field is read here in its PurchaseHistorySource role.
                PurchaseHistorySource history = repository;
                if (history == null) {
                    NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                purchases = history.getPurchases().iterator();
                self = this;
            }
            while (purchases.hasNext()) {
                Purchase purchase = (Purchase) purchases.next();
                BillingPayClient client = self.dataSource;
                if (client == null) {
                    NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                // The iterator is saved before each acknowledgement because any of them may
                // suspend.
                frame.manager = self;
                frame.iterator = purchases;
                frame.label = 1;
                if (client.acknowledgePurchase(purchase, frame) == suspended) {
                    return suspended;
                }
            }
            BillingApi api = self.repository;
            if (api == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            PurchaseManager state = self.stateHolder;
            if (state == null) {
                NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            List<String> otherSkus = state.otherSkus;
            frame.manager = self;
            // The iterator is no longer needed, so it is dropped before the last suspension.
            frame.iterator = null;
            frame.label = 2;
            if (api.clearNonConsumePurchase(otherSkus, frame) == suspended) {
                return suspended;
            }
        }
        // The refresh runs only when both subscriptionStatus and its delegate are set. Otherwise
        // the method still returns Unit.
        VipStatusManager status = self.subscriptionStatus;
        if (status != null) {
            VipStatusListener statusListener = status.delegate;
            if (statusListener != null) {
                statusListener.vipStatusRefresh();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null immediately, without suspending, when the manager is not ready, so callers see
     * the same null as a failed fetch. Otherwise it delegates to fetchItemsForSkus with a fixed
     * product type.
     */
    public final Object queryItems(List skus, Continuation continuation) {
        if (!isReady) {
            PurchaseUtils.getLogger().i(notReadyMessage);
            return null;
        }
        return fetchItemsForSkus(skus, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), continuation);
    }

    @Override
    public final CoroutineContextApi getCoroutineContext() {
        return scopeHolder.coroutineContext;
    }

    /**
     * Throws through the uninitialized-field check rather than returning null, so callers never
     * receive a missing state holder.
     */
    public final PurchaseManager getStateHolder() {
        PurchaseManager state = this.stateHolder;
        if (state == null) {
            NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        return state;
    }

    public final JobHandle getJob() {
        return job;
    }

    /**
     * Returns the handler as a CoroutineExceptionHandler and throws if it has not been assigned
     * yet.
     */
    public final CoroutineExceptionHandler getExceptionHandler() {
        BillingExceptionHandler handler = exceptionHandler;
        if (handler == null) {
            NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        return handler;
    }

    /**
     * Reports whether the client supports a fixed feature name. It returns true only when the name
     * is non-empty, the client reports ready and the chosen result has responseCode 0. Each known
     * name picks SUPPORTED or a feature-specific unsupported result from a flag on
     * BillingClientImpl and records the check with reportFeatureCheck. The cast requires
     * dataSource.billingClient to be a BillingClientImpl; otherwise it throws ClassCastException.
     */
    public final boolean isFeatureSupported() {
        BillingPayClient client = this.dataSource;
        if (client == null) {
            NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        String feature = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        // TextUtils.isEmpty is true for both null and "", so the switch below always receives a
        // non-null string and the String switch cannot throw on it.
        if (!TextUtils.isEmpty(feature) && client.billingClient.isReady()) {
            BillingClientImpl billingClient = (BillingClientImpl) client.billingClient;
            BillingResult outcome;
            if (!billingClient.isReady()) {
                outcome = BillingResponse.NOT_READY;
                if (outcome.responseCode != 0) {
                    billingClient.logFailure(BillingEvents.failure(2, 5, outcome));
                } else {
                    billingClient.logSuccess(BillingEvents.success(5));
                }
            } else {
                BillingResult ok = BillingResponse.OK;
                // A String switch compares by equals, so the feature name must match a case
                // exactly, including letter case, or it goes to the default branch.
                switch (feature) {
                    case "subscriptions":
                        // For example, "subscriptions" with subscriptionsSupported true selects
                        // SUPPORTED. The method then returns true only if that result's
                        // responseCode is 0.
                        if (billingClient.subscriptionsSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.SUBSCRIPTIONS_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(9, 2, outcome);
                        break;
                    case "subscriptionsUpdate":
                        if (billingClient.subscriptionUpdateSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.SUBSCRIPTION_UPDATE_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(10, 3, outcome);
                        break;
                    case "priceChangeConfirmation":
                        if (billingClient.priceChangeConfirmationSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.PRICE_CHANGE_CONFIRMATION_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(35, 4, outcome);
                        break;
                    case "bbb":
                        if (billingClient.featureBbbSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_BBB_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(30, 5, outcome);
                        break;
                    case "aaa":
                        if (billingClient.featureAaaSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_AAA_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(31, 6, outcome);
                        break;
                    case "ddd":
                        if (billingClient.featureDddSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_DDD_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(21, 7, outcome);
                        break;
                    case "ccc":
                        if (billingClient.featureCccSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_CCC_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(19, 8, outcome);
                        break;
                    case "eee":
                        if (billingClient.featureCccSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_CCC_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(61, 9, outcome);
                        break;
                    case "fff":
                        if (billingClient.featureFffSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_FFF_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(20, 10, outcome);
                        break;
                    case "ggg":
                        if (billingClient.featureGggSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_GGG_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(32, 11, outcome);
                        break;
                    case "hhh":
                        if (billingClient.featureGggSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_HHH_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(33, 12, outcome);
                        break;
                    case "iii":
                        if (billingClient.featureIiiSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_III_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(60, 13, outcome);
                        break;
                    case "jjj":
                        if (billingClient.featureJjjSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_JJJ_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(66, 14, outcome);
                        break;
                    case "kkk":
                        if (billingClient.featureKkkSupported) {
                            outcome = BillingResponse.SUPPORTED;
                        } else {
                            outcome = BillingResponse.FEATURE_KKK_UNSUPPORTED;
                        }
                        billingClient.reportFeatureCheck(103, 18, outcome);
                        break;
                    // An unknown feature name is logged and recorded as UNSUPPORTED_FEATURE, which
                    // makes the method return false unless that result has responseCode 0.
                    default:
                        zzb.zzk("BillingClient", "Unsupported feature: ".concat(feature));
                        outcome = BillingResponse.UNSUPPORTED_FEATURE;
                        billingClient.reportFeatureCheck(34, 1, outcome);
                        break;
                }
            }
            // Any non-zero code, such as one of the unsupported results, falls through to false.
            if (outcome.responseCode == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a purchase of productId. It returns early when the manager is not ready or when
     * productId or offerId is empty; offerId is required even for non-subscriptions. It marks the
     * product as a subscription when stateHolder.skus contains it and takes the current VIP
     * purchase token as oldSkuId. Then it fetches details: sku details (label 2) when
     * isFeatureSupported is false, product details (label 1) otherwise. Finally it hands both
     * slots, one of them null, to launchBillingFlow (label 3).
     */
    public final Object startPurchaseFlow(Activity activity, String productId, String offerId, String accountId,
            String profileId, int replacementMode, PurchaseListener callback, Continuation continuation) {
        Activity launchActivity = activity;
        String launchProductId = productId;
        String launchOfferId = offerId;
        String launchAccountId = accountId;
        String launchProfileId = profileId;
        PurchaseListener launchCallback = callback;
        StartPurchaseContinuation frame;
        resume: {
            // Same top-bit resumption test as the other suspending methods.
            if (continuation instanceof StartPurchaseContinuation) {
                frame = (StartPurchaseContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new StartPurchaseContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        SkuInfo subscriptionRef;
        ValuePair details;
        String oldSkuId;
        BillingManager self;
        fetched: {
            skuFetched: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                throw new IllegalStateException(message);
                            }
                            // Label 3 resumes after launchBillingFlow, and there is nothing left
                            // to do.
                            ResultHolder.throwOnFailure(result);
                            return unit;
                        }
                        // Label 2 resumes after querySkuDetails. All parameters come back from the
                        // frame because the launch still needs them.
                        replacementMode = frame.replacementMode;
                        oldSkuId = frame.oldSkuId;
                        subscriptionRef = frame.subscriptionRef;
                        launchCallback = frame.callback;
                        launchProfileId = frame.profileId;
                        launchAccountId = frame.accountId;
                        launchOfferId = frame.offerId;
                        launchProductId = frame.productId;
                        launchActivity = frame.activity;
                        self = frame.manager;
                        ResultHolder.throwOnFailure(result);
                        break skuFetched;
                    }
                    // Label 1 resumes after queryFirstPurchase and restores the same values. The
                    // fetched details are in result.
                    replacementMode = frame.replacementMode;
                    oldSkuId = frame.oldSkuId;
                    subscriptionRef = frame.subscriptionRef;
                    launchCallback = frame.callback;
                    launchProfileId = frame.profileId;
                    launchAccountId = frame.accountId;
                    launchOfferId = frame.offerId;
                    launchProductId = frame.productId;
                    launchActivity = frame.activity;
                    self = frame.manager;
                    ResultHolder.throwOnFailure(result);
                } else {
                    ResultHolder.throwOnFailure(result);
                    if (!isReady) {
                        PurchaseUtils.getLogger().i(notReadyMessage);
                        return unit;
                    }
                    // Both ids must be non-empty. For example, productId "x" with offerId "" logs
                    // an error and returns Unit without calling the billing client.
                    if (productId.length() == 0 || offerId.length() == 0) {
                        Logger logger = PurchaseUtils.getLogger();
                        logger.e(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        return unit;
                    }
                    subscriptionRef = new SkuInfo();
                    PurchaseManager state = this.stateHolder;
                    if (state == null) {
                        NullChecker.reportUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                        throw null;
                    }
                    // The subscription flag chooses both the product type string for the query and
                    // the launchBilling overload used later.
                    subscriptionRef.isSubscription = state.skus.contains(productId);
                    VipStatusManager status = subscriptionStatus;
                    VipStatus info;
                    // Without subscriptionStatus or a current purchase, oldSkuId stays null and
                    // the subscription launch passes null.
                    if (status != null && (info = status.currentPurchase) != null) {
                        oldSkuId = info.purchaseToken;
                    } else {
                        oldSkuId = null;
                    }
                    // The same isFeatureSupported result that processPurchases uses, so this
                    // method queries sku details exactly when that one queries sku details.
                    if (!isFeatureSupported()) {
                        String productType;
                        if (subscriptionRef.isSubscription) {
                            productType = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            productType = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        // All ten values are saved because the later launch needs every one of
                        // them, and the parameters are lost if the query suspends.
                        frame.manager = this;
                        frame.activity = activity;
                        frame.productId = productId;
                        frame.offerId = offerId;
                        frame.accountId = accountId;
                        frame.profileId = profileId;
                        frame.callback = callback;
                        frame.subscriptionRef = subscriptionRef;
                        frame.oldSkuId = oldSkuId;
                        frame.replacementMode = replacementMode;
                        frame.label = 2;
                        result = querySkuDetails(productId, productType, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                        self = this;
                        break skuFetched;
                    }
                    String productType;
                    if (subscriptionRef.isSubscription) {
                        productType = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        productType = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    frame.manager = this;
                    frame.activity = activity;
                    frame.productId = productId;
                    frame.offerId = offerId;
                    frame.accountId = accountId;
                    frame.profileId = profileId;
                    frame.callback = callback;
                    frame.subscriptionRef = subscriptionRef;
                    frame.oldSkuId = oldSkuId;
                    frame.replacementMode = replacementMode;
                    frame.label = 1;
                    result = queryFirstPurchase(productId, productType, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                    self = this;
                }
                // The product-details path puts its result in the second slot and leaves the first
                // null. For example, a product found by queryFirstPurchase becomes ValuePair(null,
                // p), so launchBillingFlow launches with productDetails.
                details = new ValuePair(null, result);
                break fetched;
            }
            // The sku-details path puts its result in the first slot, which launchBillingFlow
            // prefers. A null result leaves both slots null, and launchBillingFlow then reports an
            // error.
            details = new ValuePair(result, null);
        }
        SkuDetails skuDetails = (SkuDetails) details.first;
        ProductDetailsInfo productDetails = (ProductDetailsInfo) details.second;
        // The saved references are cleared before the tail call because only label 3 remains, and
        // that step reads nothing back from the frame.
        frame.manager = null;
        frame.activity = null;
        frame.productId = null;
        frame.offerId = null;
        frame.accountId = null;
        frame.profileId = null;
        frame.callback = null;
        frame.subscriptionRef = null;
        frame.oldSkuId = null;
        frame.label = 3;
        // This frame is passed as the caller continuation. If launchBillingFlow suspends,
        // completing it resumes this method at label 3, which simply returns Unit.
        if (launchBillingFlow(self, launchProductId, subscriptionRef, launchOfferId, launchCallback, launchActivity,
                launchAccountId, launchProfileId, oldSkuId, replacementMode, skuDetails, productDetails,
                frame) == suspended) {
            return suspended;
        }
        return unit;
    }
}
