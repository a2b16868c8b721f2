/*
 * Handles a purchase update from the billing library while holding the client's mutex: it checks
 * the response code, passes the purchase list to the client's handlePurchases, sorts the SKUs of
 * each returned purchase into three groups by the configured SKU lists, and then works through the
 * groups one after another. For each entry it calls the client's suspending purchase operations
 * and reports the outcome through the config's onPurchasesUpdatedEnd callback. The label field
 * records which suspending call the coroutine awaits, and the Object fields keep the groups,
 * iterator and current entry across suspensions. Token sets on the client mark purchases already
 * confirmed, so the remote call is skipped for them.
 */
package app.billing;

import app.billing.model.PurchaseRecord;
import app.billing.model.PurchaseStatus;
import app.billing.state.PurchaseUtils;
import com.android.billingclient.api.Purchase;
import com.telnolor.BillingResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.Lock;
import com.telnolor.Mutex;
import com.telnolor.ValuePair;
import com.telnolor.ResultUtil;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {935, 106, 140,
170, 181, 208, 218}, m = "invokeSuspend")
public final class ProcessPurchasesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The mutex is held from label 1 onward and is reloaded on every resume, so the same lock is
    // unlocked at the end.
    public Object heldMutex;
    public Object savedClient;
    public Object pendingEntries;
    public Object consumeEntries;
    // Iterator over the group in progress; it is saved so that a resume continues with the next
    // entry instead of restarting the group.
    public Object entryIterator;
    public Object currentEntry;
    // Resume label: 0 before start, 1 waiting on the lock, 2 on handlePurchases, 3 on
    // consumePurchase, 4 and 6 on acknowledgePurchase, 5 and 7 on sendPurchase.
    public int label;
    public final /* synthetic */ BillingPayClient payClient;
    public final /* synthetic */ BillingResult billingResult;
    public final /* synthetic */ List<Purchase> purchaseList;

    public ProcessPurchasesContinuation(BillingPayClient payClient, BillingResult billingResult, List<? extends Purchase> list, Continuation completion) {
        super(2, completion);
        this.payClient = payClient;
        this.billingResult = billingResult;
        // The unchecked cast only narrows the wildcard element type of the same list reference.
        this.purchaseList = (List<Purchase>) list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProcessPurchasesContinuation(payClient, billingResult, purchaseList, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        ProcessPurchasesContinuation continuation2 = (ProcessPurchasesContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return continuation2.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        int resumeLabel = this.label;
        Lock mutex;
        BillingPayClient client;
        if (resumeLabel == 0) {
            ResultUtil.resolve(obj);
            // When getStoredPid returns -1, the process check is skipped; otherwise a process that
            // isMainProcess rejects returns Unit without taking the lock.
            if (PurchaseUtils.getStoredPid(payClient.getApplication()) != -1 && !PurchaseUtils.isMainProcess(payClient.getApplication())) {
                return unit;
            }
            mutex = BillingPayClient.access$getLock$p(payClient);
            client = payClient;
            this.heldMutex = mutex;
            this.savedClient = client;
            this.label = 1;
            // lock suspends while another coroutine holds the mutex; execution then re-enters with
            // label 1 and the saved mutex and client.
            if (((Mutex) mutex).lock(this) == suspended) {
                return suspended;
            }
            resumeLabel = 1;
        } else if (resumeLabel >= 1 && resumeLabel <= 7) {
            mutex = (Lock) this.heldMutex;
            client = (BillingPayClient) this.savedClient;
            if (resumeLabel == 1) {
                ResultUtil.resolve(obj);
            }
        } else {
            // Any label outside 0 to 7 cannot be resumed, so it throws.
            throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The lock is released once the work completes or fails, never while it is suspended.
        try {
            finish:
            {
                handled:
                {
                    // For labels 2 to 7, obj carries the result of the call that suspended, and it
                    // goes through ResultUtil.resolve before use, as label 1 does above.
                    if (resumeLabel >= 2) {
                        ResultUtil.resolve(obj);
                    }
                    if (resumeLabel == 1) {
                        // A nonzero response code is reported to the config and skips every group,
                        // leaving the finish block before the closing info log and going straight
                        // to the unlock.
                        if (billingResult.responseCode != 0) {
                            BillingPayClient.access$getConfig$p(client).reportError(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), billingResult);
                            break finish;
                        }
                        PurchaseUtils.getLogger().i(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedStart();
                        this.label = 2;
                        // handlePurchases receives the raw list, and its result is the purchase
                        // list that gets grouped below.
                        obj = BillingPayClient.access$handlePurchases(client, purchaseList, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        resumeLabel = 2;
                    }
                    List<ValuePair> pendingGroup;
                    List<ValuePair> consumeGroup;
                    Iterator<ValuePair> iterator;
                    ValuePair entry;
                    if (resumeLabel == 2) {
                        List<Purchase> purchases = (List<Purchase>) obj;
                        // An empty result reports one unsuccessful update and jumps past all
                        // groups to the closing info log.
                        if (purchases.isEmpty()) {
                            PurchaseUtils.getLogger().d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedEnd(false, null);
                            break handled;
                        }
                        List<ValuePair> acknowledgeGroup = new ArrayList<>();
                        pendingGroup = new ArrayList<>();
                        consumeGroup = new ArrayList<>();
                        // Each SKU of a purchase goes to the first group whose SKU list contains it.
                        for (Purchase purchase : purchases) {
                            for (String sku : purchase.b()) {
                                // The order of the checks sets precedence: a SKU listed in both
                                // diffSkus and getSkus goes only to consumeGroup, and a SKU in
                                // none of the three lists is dropped. A purchase with two matching
                                // SKUs gives two entries.
                                if (PurchaseUtils.diffSkus(BillingPayClient.access$getConfig$p(client)).contains(sku)) {
                                    consumeGroup.add(new ValuePair(sku, purchase));
                                } else if (BillingPayClient.access$getConfig$p(client).getSkus().contains(sku)) {
                                    pendingGroup.add(new ValuePair(sku, purchase));
                                } else if (BillingPayClient.access$getConfig$p(client).getOwnedSkus().contains(sku)) {
                                    acknowledgeGroup.add(new ValuePair(sku, purchase));
                                }
                            }
                        }
                        // Groups run in the order acknowledgeGroup, pendingGroup, consumeGroup;
                        // only the first iterator is made here, and each later one is made when
                        // the previous loop ends.
                        iterator = acknowledgeGroup.iterator();
                        entry = null;
                    } else {
                        // On labels 3 to 7, the groups and position come from the fields saved
                        // before suspending; acknowledgeGroup is not kept because only its
                        // iterator is still needed.
                        pendingGroup = (List<ValuePair>) this.pendingEntries;
                        consumeGroup = (List<ValuePair>) this.consumeEntries;
                        iterator = (Iterator<ValuePair>) this.entryIterator;
                        entry = (ValuePair) this.currentEntry;
                    }

                    // Labels up to 3 run the acknowledgeGroup loop; labels 4 to 7 skip straight to
                    // the group they were suspended in.
                    if (resumeLabel <= 3) {
                        // resumed means obj holds a consumePurchase result for the saved entry, so
                        // the loop finishes that entry before taking the next one.
                        boolean resumed = resumeLabel == 3;
                        while (true) {
                            boolean acknowledged;
                            if (resumed) {
                                resumed = false;
                                acknowledged = (Boolean) obj;
                                if (acknowledged) {
                                    BillingPayClient.access$getAcknowledgedTokens$p(client).add(((Purchase) entry.second).a());
                                }
                            } else {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                entry = iterator.next();
                                PurchaseUtils.getLogger().d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                // A token already in acknowledgedTokens counts as success without
                                // calling consumePurchase.
                                if (!BillingPayClient.access$getAcknowledgedTokens$p(client).contains(((Purchase) entry.second).a())) {
                                    this.pendingEntries = pendingGroup;
                                    this.consumeEntries = consumeGroup;
                                    this.entryIterator = iterator;
                                    this.currentEntry = entry;
                                    this.label = 3;
                                    // The group state is saved before the call, so that if it
                                    // suspends, resuming with label 3 finishes this same entry.
                                    obj = client.consumePurchase((Purchase) entry.second, this);
                                    if (obj == suspended) {
                                        return suspended;
                                    }
                                    resumed = true;
                                    continue;
                                }
                                acknowledged = true;
                            }
                            if (acknowledged) {
                                // When isRefreshAfterPurchase is set, the purchases are logged
                                // again with the last stored result before the success callback.
                                if (BillingPayClient.access$getConfig$p(client).isRefreshAfterPurchase()) {
                                    client.logPurchases(BillingPayClient.access$getConfig$p(client).getApplication(), BillingPayClient.access$getLastResult$p(client));
                                }
                                BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedEnd(true, (Purchase) entry.second);
                            } else {
                                BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedEnd(false, null);
                            }
                            // The token is removed after every entry, success or not, so
                            // acknowledgedTokens holds it only while that entry is being reported.
                            BillingPayClient.access$getAcknowledgedTokens$p(client).remove(((Purchase) entry.second).a());
                        }
                        // After the last acknowledgeGroup entry, the pending loop starts at the
                        // beginning of pendingGroup.
                        iterator = pendingGroup.iterator();
                    }

                    if (resumeLabel <= 5) {
                        // step rebuilds the position inside an entry: 0 takes the next entry, 1
                        // handles an acknowledgePurchase result (after label 4), and 2 finishes an
                        // entry after sendPurchase (after label 5).
                        int step = resumeLabel == 4 ? 1 : (resumeLabel == 5 ? 2 : 0);
                        while (true) {
                            boolean confirmed;
                            if (step == 0) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                entry = iterator.next();
                                PurchaseUtils.getLogger().d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                // A token already in pendingTokens counts as confirmed and skips
                                // acknowledgePurchase.
                                if (BillingPayClient.access$getPendingTokens$p(client).contains(((Purchase) entry.second).a())) {
                                    PurchaseUtils.getLogger().d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    confirmed = true;
                                } else {
                                    this.consumeEntries = consumeGroup;
                                    this.entryIterator = iterator;
                                    this.currentEntry = entry;
                                    this.label = 4;
                                    obj = BillingPayClient.access$acknowledgePurchase(client, (Purchase) entry.second, this);
                                    if (obj == suspended) {
                                        return suspended;
                                    }
                                    step = 1;
                                    continue;
                                }
                            } else if (step == 1) {
                                confirmed = (Boolean) obj;
                                PurchaseUtils.getLogger().d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (confirmed) {
                                    // A true result stores the token; both outcomes below remove
                                    // it again once the entry is reported.
                                    BillingPayClient.access$getPendingTokens$p(client).add(((Purchase) entry.second).a());
                                }
                            } else {
                                // The return value of sendPurchase is not read; reaching step 2
                                // means the entry is reported as a success.
                                if (BillingPayClient.access$getConfig$p(client).isRefreshAfterPurchase()) {
                                    client.logPurchases(BillingPayClient.access$getConfig$p(client).getApplication(), BillingPayClient.access$getLastResult$p(client));
                                }
                                BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedEnd(true, (Purchase) entry.second);
                                BillingPayClient.access$getPendingTokens$p(client).remove(((Purchase) entry.second).a());
                                step = 0;
                                continue;
                            }
                            if (confirmed) {
                                // A confirmed pending entry is sent as a SUBSCRIBED record
                                // carrying the purchase and the SKU it was grouped under.
                                PurchaseRecord record = new PurchaseRecord(PurchaseStatus.SUBSCRIBED, (Purchase) entry.second, (String) entry.first);
                                this.consumeEntries = consumeGroup;
                                this.entryIterator = iterator;
                                this.currentEntry = entry;
                                this.label = 5;
                                if (BillingPayClient.access$sendPurchase(client, record, this) == suspended) {
                                    return suspended;
                                }
                                step = 2;
                                continue;
                            }
                            // An unconfirmed entry is reported as a failure with no purchase, and
                            // the loop moves on without sending anything.
                            BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedEnd(false, null);
                            BillingPayClient.access$getPendingTokens$p(client).remove(((Purchase) entry.second).a());
                            step = 0;
                        }
                        // consumeGroup runs last, with the same steps as pendingGroup but using
                        // consumedTokens and a PURCHASED record.
                        iterator = consumeGroup.iterator();
                    }

                    // Here step 1 follows label 6 and step 2 follows label 7; a run that arrives
                    // from an earlier group starts at step 0.
                    int step = resumeLabel == 6 ? 1 : (resumeLabel == 7 ? 2 : 0);
                    while (true) {
                        boolean confirmed;
                        if (step == 0) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            entry = iterator.next();
                            PurchaseUtils.getLogger().d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (BillingPayClient.access$getConsumedTokens$p(client).contains(((Purchase) entry.second).a())) {
                                confirmed = true;
                            } else {
                                this.entryIterator = iterator;
                                this.currentEntry = entry;
                                this.label = 6;
                                obj = BillingPayClient.access$acknowledgePurchase(client, (Purchase) entry.second, this);
                                if (obj == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            }
                        } else if (step == 1) {
                            confirmed = (Boolean) obj;
                            if (confirmed) {
                                BillingPayClient.access$getConsumedTokens$p(client).add(((Purchase) entry.second).a());
                            }
                        } else {
                            if (BillingPayClient.access$getConfig$p(client).isRefreshAfterPurchase()) {
                                client.logPurchases(BillingPayClient.access$getConfig$p(client).getApplication(), BillingPayClient.access$getLastResult$p(client));
                            }
                            BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedEnd(true, (Purchase) entry.second);
                            BillingPayClient.access$getConsumedTokens$p(client).remove(((Purchase) entry.second).a());
                            step = 0;
                            continue;
                        }
                        if (confirmed) {
                            // For example, a purchase whose SKU matched diffSkus is sent here as
                            // PURCHASED, while one matched by getSkus was sent above as
                            // SUBSCRIBED.
                            PurchaseRecord record = new PurchaseRecord(PurchaseStatus.PURCHASED, (Purchase) entry.second, (String) entry.first);
                            this.entryIterator = iterator;
                            this.currentEntry = entry;
                            this.label = 7;
                            if (BillingPayClient.access$sendPurchase(client, record, this) == suspended) {
                                return suspended;
                            }
                            step = 2;
                            continue;
                        }
                        BillingPayClient.access$getConfig$p(client).onPurchasesUpdatedEnd(false, null);
                        BillingPayClient.access$getConsumedTokens$p(client).remove(((Purchase) entry.second).a());
                        step = 0;
                    }
                }
                // Reached after all three groups or after an empty result, but not after an error
                // response code.
                PurchaseUtils.getLogger().i(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable th) {
            ((Mutex) mutex).unlock(null);
            throw th;
        }
        ((Mutex) mutex).unlock(null);
        return unit;
    }
}
