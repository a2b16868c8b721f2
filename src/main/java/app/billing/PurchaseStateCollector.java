/*
 * Handles one purchase event at a time as a resumable suspend function, choosing work by the
 * ordinal of the record's source; unless a step throws, it ends by sending Unit on the data
 * source's purchaseChannel. Ordinal 0 saves VIP status and stores the returned VipStatus as the
 * current purchase. Ordinal 1 clears VIP status when the VIP flag is set, and ordinal 2 saves a
 * non-consume purchase and then updates its SKU details. Ordinal 3 clears non-consume purchases
 * when some are pending and notifies the status delegate; any other ordinal, or an unmet check,
 * goes straight to the send.
 */
package app.billing;

import app.billing.model.PurchaseRecord;
import app.billing.repository.BillingApi;
import app.billing.state.PurchaseManager;
import app.billing.state.PurchaseUtils;
import app.billing.subscription.VipStatusManager;
import com.android.billingclient.api.Purchase;
import com.telnolor.AdHelper;
import com.telnolor.BillingManager;
import kotlin.coroutines.Continuation;
import com.telnolor.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import com.telnolor.FlowCollector;
import com.telnolor.NullChecker;
import com.telnolor.PurchaseChannel;
import com.telnolor.VipStatus;
import com.telnolor.AugmentedSkuDetails;
import com.telnolor.StringDecoder;
import kotlin.Unit;
import com.telnolor.VipStatusListener;

import java.util.List;

public final class PurchaseStateCollector implements FlowCollector {

    /**
     * Source of the repository, stateHolder, subscriptionStatus and dataSource read at each step;
     * after a resume they are reached through the collector kept in the state.
     */
    public final BillingManager billingManager;

    public PurchaseStateCollector(BillingManager manager) {
        this.billingManager = manager;
    }

    /**
     * record is non-null only on the first call; resumptions re-enter with null, so a step that
     * still needs the record after suspending must restore it from state.value, as label 2 does.
     */
    public final Object emitRecord(PurchaseRecord record, Continuation continuation) {
        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1", f = "BillingPayManagerProxy.kt", l = {197, 212,
                218, 220, 236, 256, 279, 290}, m = "emit")
        final class PurchaseEmitState extends ContinuationImpl {
            public Object outer;
            public Object value;
            public Object stateRef;
            public Object result;
            public int label;

            public PurchaseEmitState(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                result = outcome;
                // Setting the sign bit marks the state as resuming, so emitRecord clears it and
                // reuses this object. Example: label 3 becomes 0x80000003, and subtracting
                // Integer.MIN_VALUE gives 3 again.
                label |= 0x80000000;
                // The record argument is null here; no resumed case reads it before restoring what
                // it needs from the state.
                return PurchaseStateCollector.this.emitRecord(null, this);
            }
        }
        // Resume the suspended emit if this continuation belongs to it, otherwise start a new one.
        PurchaseEmitState state;
        resolveState: {
            if (continuation instanceof PurchaseEmitState) {
                state = (PurchaseEmitState) continuation;
                int stateLabel = state.label;
                // A PurchaseEmitState whose bit is clear is treated as an outer completion and
                // wrapped, not resumed.
                if ((stateLabel & 0x80000000) != 0) {
                    state.label = stateLabel - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new PurchaseEmitState(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        Unit unit = Unit.INSTANCE;
        // Only label 6 assigns this, so on the first pass an ordinal 1 record with the VIP flag
        // set always reaches clearVipStatus.
        boolean skipRefresh = false;
        PurchaseStateCollector collector;
        notifyChannel: {
            applyPurchase: {
                handled: {
                    VipStatusManager vipManager;
                    clearPurchase: {
                        BillingManager manager;
                        refreshPurchases: {
                            applyProducts: {
                                querySku: {
                                    VipStatusManager refreshManager;
                                    switch (currentLabel) {
                                        case 0: {
                                            AdHelper.throwOnFailure(result);
                                            // Dispatch on the source's ordinal: 0 falls through to
                                            // the VIP-status save after this if, 1 takes the else
                                            // branch, 2 and 3 are tested inside, and anything else
                                            // drops to the send.
                                            int ordinal = record.source.ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    if (ordinal == 2) {
                                                        PurchaseUtils.randomRequestId();
                                                        BillingApi repository = billingManager.repository;
                                                        if (repository == null) {
                                                            NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                                                            throw null;
                                                        }
                                                        String signature = record.signature;
                                                        Purchase purchase = record.purchase;
                                                        // Storing the collector and the record before
                                                        // suspending lets case 2 restore both, because the
                                                        // resumed call receives a null record.
                                                        state.outer = this;
                                                        state.value = record;
                                                        state.label = 2;
                                                        if (repository.saveNonConsumePurchase(purchase, signature, state) == suspended) {
                                                            return suspended;
                                                        }
                                                        collector = this;
                                                        // Without a suspension the record is still in hand,
                                                        // so control goes directly to the SKU details query.
                                                        break querySku;
                                                    }
                                                    if (ordinal == 3) {
                                                        BillingManager owner = billingManager;
                                                        refreshManager = owner.subscriptionStatus;
                                                        if (refreshManager != null) {
                                                            PurchaseUtils.randomRequestId();
                                                            // Clearing runs only while the verifier reports
                                                            // pending purchases; an empty list, like a null
                                                            // subscriptionStatus, skips to the send without
                                                            // notifying the delegate.
                                                            if (!refreshManager.verifier.getPendingPurchases().isEmpty()) {
                                                                BillingApi repository = owner.repository;
                                                                if (repository == null) {
                                                                    NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                                                                    throw null;
                                                                }
                                                                PurchaseManager holder = owner.stateHolder;
                                                                if (holder == null) {
                                                                    NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                                                                    throw null;
                                                                }
                                                                List<String> otherSkus = holder.otherSkus;
                                                                state.outer = this;
                                                                // refreshManager is kept in value because case 5
                                                                // needs it to reach its delegate after resuming.
                                                                state.value = refreshManager;
                                                                state.label = 5;
                                                                if (repository.clearNonConsumePurchase(otherSkus, state) == suspended) {
                                                                    return suspended;
                                                                }
                                                                collector = this;
                                                                // This break leaves the switch, not a labelled
                                                                // block, landing on the delegate refresh shared with
                                                                // case 5.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    manager = billingManager;
                                                    vipManager = manager.subscriptionStatus;
                                                    if (vipManager != null) {
                                                        PurchaseUtils.randomRequestId();
                                                        // Reads the manager's first delegated property as a
                                                        // Boolean; only when it is true is VIP status
                                                        // cleared, otherwise the record goes straight to the
                                                        // send.
                                                        if ((Boolean) vipManager.vipState.getValue(vipManager, VipStatusManager.properties[0])) {
                                                            collector = this;
                                                            break refreshPurchases;
                                                        }
                                                    }
                                                }
                                                // Shared exit for ordinal 1 and 3 records whose
                                                // checks failed and for ordinals above 3.
                                                collector = this;
                                                break notifyChannel;
                                            }
                                            PurchaseUtils.randomRequestId();
                                            BillingApi repository = billingManager.repository;
                                            if (repository == null) {
                                                NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                                                throw null;
                                            }
                                            Purchase purchase = record.purchase;
                                            String signature = record.signature;
                                            state.outer = this;
                                            state.label = 1;
                                            // The returned VipStatus is kept in result, so the
                                            // direct path and case 1 both read it from the same
                                            // variable at applyPurchase.
                                            result = repository.saveVipStatus(purchase, signature, state);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            collector = this;
                                            break applyPurchase;
                                        }
                                        case 1:
                                            collector = (PurchaseStateCollector) state.outer;
                                            AdHelper.throwOnFailure(result);
                                            break applyPurchase;
                                        case 2:
                                            // Only resumed step that restores the record, which
                                            // the following SKU query needs for its signature.
                                            record = (PurchaseRecord) state.value;
                                            collector = (PurchaseStateCollector) state.outer;
                                            AdHelper.throwOnFailure(result);
                                            break querySku;
                                        case 3:
                                            collector = (PurchaseStateCollector) state.outer;
                                            AdHelper.throwOnFailure(result);
                                            break applyProducts;
                                        case 4:
                                            collector = (PurchaseStateCollector) state.outer;
                                            AdHelper.throwOnFailure(result);
                                            break notifyChannel;
                                        case 5:
                                            refreshManager = (VipStatusManager) state.value;
                                            collector = (PurchaseStateCollector) state.outer;
                                            AdHelper.throwOnFailure(result);
                                            // Like the direct ordinal 3 path, this break exits the
                                            // switch to the delegate refresh.
                                            break;
                                        case 6:
                                            vipManager = (VipStatusManager) state.stateRef;
                                            manager = (BillingManager) state.value;
                                            collector = (PurchaseStateCollector) state.outer;
                                            AdHelper.throwOnFailure(result);
                                            // A true result skips both clearVipStatus and the
                                            // reset of the current purchase, going straight to the
                                            // send.
                                            skipRefresh = (Boolean) result;
                                            break refreshPurchases;
                                        case 7:
                                            vipManager = (VipStatusManager) state.value;
                                            collector = (PurchaseStateCollector) state.outer;
                                            AdHelper.throwOnFailure(result);
                                            break clearPurchase;
                                        case 8:
                                            AdHelper.throwOnFailure(result);
                                            // Label 8 means the channel send has already finished,
                                            // so nothing else runs.
                                            return unit;
                                        default:
                                            // Labels outside 0 to 8 throw IllegalStateException.
                                            throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                                    }
                                    // delegate may be null, in which case the non-consume
                                    // purchases are cleared without any refresh notification.
                                    VipStatusListener refresher = refreshManager.delegate;
                                    if (refresher != null) {
                                        refresher.vipStatusRefresh();
                                    }
                                    break handled;
                                }
                                BillingApi repository = collector.billingManager.repository;
                                if (repository == null) {
                                    NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                                    throw null;
                                }
                                String signature = record.signature;
                                state.outer = collector;
                                // value is cleared because the record is not needed once its
                                // signature is passed on.
                                state.value = null;
                                state.label = 3;
                                // Details are looked up by the record's signature; whether
                                // returned directly or delivered through case 3, they end up in
                                // result below.
                                result = repository.querySkuDetails(signature, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            AugmentedSkuDetails details = (AugmentedSkuDetails) result;
                            // A null lookup skips the update, but the record is still followed by
                            // the channel send.
                            if (details != null) {
                                BillingApi repository = collector.billingManager.repository;
                                if (repository == null) {
                                    NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                                    throw null;
                                }
                                state.outer = collector;
                                state.label = 4;
                                // On resume, case 4 continues straight to the send.
                                if (repository.updateAugmentedSkuDetails(details, false, state) == suspended) {
                                    return suspended;
                                }
                            }
                            break notifyChannel;
                        }
                        if (skipRefresh) {
                            break notifyChannel;
                        }
                        BillingApi repository = manager.repository;
                        if (repository == null) {
                            NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                            throw null;
                        }
                        state.outer = collector;
                        // vipManager is stored so case 7 can clear its current purchase after
                        // clearVipStatus resumes.
                        state.value = vipManager;
                        state.stateRef = null;
                        state.label = 7;
                        if (repository.clearVipStatus(state) == suspended) {
                            return suspended;
                        }
                    }
                    // Resets the current purchase only after the repository clear has completed,
                    // whether or not it suspended.
                    vipManager.setCurrentPurchase(null);
                }
                break notifyChannel;
            }
            // With a null subscriptionStatus the snapshot is dropped, but the send still happens.
            VipStatus snapshot = (VipStatus) result;
            VipStatusManager current = collector.billingManager.subscriptionStatus;
            if (current != null) {
                current.setCurrentPurchase(snapshot);
            }
        }
        BillingPayClient client = collector.billingManager.dataSource;
        if (client == null) {
            NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        PurchaseChannel channel = client.purchaseChannel;
        // All saved references are released before the final suspension, since no later step reads
        // them.
        state.outer = null;
        state.value = null;
        state.stateRef = null;
        state.label = 8;
        // Each handled record leads to one send of Unit, and the label 8 resume returns without
        // repeating it.
        if (channel.send(state, unit) == suspended) {
            return suspended;
        }
        return unit;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Entry point for the flow; a value that is not a PurchaseRecord fails here with
        // ClassCastException.
        return emitRecord((PurchaseRecord) value, continuation);
    }
}
