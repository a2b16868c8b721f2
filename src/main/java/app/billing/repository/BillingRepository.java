/*
 * Wraps another BillingApi and forwards every call to it, while keeping two in-memory purchase
 * lists that the PurchaseHistorySource side exposes. saveVipStatus replaces the history list with
 * the single saved purchase, and clearVipStatus empties it. saveNonConsumePurchase removes pending
 * entries that PurchaseMatcher matches to the new purchase and then appends the new one, while
 * clearNonConsumePurchase empties the pending list. Each list is changed before the delegate is
 * called, so the cache is updated even if the delegate then suspends or throws. Both lists are
 * ArrayLists, and this class mutates them without any locking.
 */
package app.billing.repository;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;
import app.billing.model.PurchaseHistorySource;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.AugmentedSkuDetails;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.telnolor.StringDecoder;
import com.telnolor.IndexedSource;
import com.telnolor.MutableMarker;
import com.telnolor.Jobs;
import com.telnolor.FileUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.ErrorThrower;
import com.telnolor.VipStatus;
import com.telnolor.InitConfig;
import com.telnolor.LazyValue;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class BillingRepository implements BillingApi, PurchaseHistorySource {

    /**
     * VIP purchase list built from HistoryListFactory; this class keeps it to at most the one
     * purchase from the latest saveVipStatus.
     */
    public final LazyValue purchasesLazy;

    /**
     * Non-consumable purchase list built from PurchaseListFactory; each save first removes entries
     * whose a() equals the new purchase's.
     */
    public final LazyValue pendingPurchasesLazy;

    /**
     * Backing implementation that receives every call after the local list bookkeeping.
     */
    public final BillingApi delegate;

    public BillingRepository(BillingApi billingApi) {
        // Rejects a null delegate at construction, so no forwarding method needs its own null
        // check.
        Intrinsics.checkNotNull(billingApi, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.delegate = billingApi;
        this.purchasesLazy = FileUtil.lazy(HistoryListFactory.instance);
        this.pendingPurchasesLazy = FileUtil.lazy(PurchaseListFactory.instance);
    }

    @Override
    public Object updateAugmentedSkuDetails(AugmentedSkuDetails query, boolean flag, Continuation continuation) {
        return this.delegate.updateAugmentedSkuDetails(query, flag, continuation);
    }

    @Override
    public Object querySkuDetails(String str, Continuation continuation) {
        return this.delegate.querySkuDetails(str, continuation);
    }

    @Override
    public VipStatus findVipStatus() {
        return this.delegate.findVipStatus();
    }

    @Override
    public Object findVipStatusAsync(Continuation continuation) {
        return this.delegate.findVipStatusAsync(continuation);
    }

    @Override
    public Object saveSkuDetails(List<? extends SkuDetails> list, Continuation continuation) {
        return this.delegate.saveSkuDetails(list, continuation);
    }

    @Override
    public Object saveProductDetails(List<ProductDetailsInfo> list, Continuation continuation) {
        return this.delegate.saveProductDetails(list, continuation);
    }

    @Override
    public Object findNoConsumePurchase(String str, Continuation continuation) {
        return this.delegate.findNoConsumePurchase(str, continuation);
    }

    @Override
    public List<Purchase> getPendingPurchases() {
        // The lazily produced value is cast to a purchase list; its source is the empty ArrayList
        // from PurchaseListFactory.
        return (List) this.pendingPurchasesLazy.getValue();
    }

    @Override
    public void initialize(InitConfig billingContext, Application application, long millis) {
        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();
        // Both arguments must be non-null before anything reaches the delegate; millis is passed
        // through unchanged.
        Intrinsics.checkNotNull(billingContext, StringDecoder.xorToString(bytes, new byte[]{}));
        Intrinsics.checkNotNull(application, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        this.delegate.initialize(billingContext, application, millis);
    }

    @Override
    public Object saveVipStatus(Purchase purchase, String str, Continuation continuation) {
        // Clearing before adding leaves exactly this purchase cached, e.g. [p1] becomes [p2].
        List<Purchase> purchases = getPurchases();
        purchases.clear();
        purchases.add(purchase);
        // The delegate's result is returned as is, unlike the clear and non-consumable methods,
        // which turn a completed result into Unit.
        return this.delegate.saveVipStatus(purchase, str, continuation);
    }

    @Override
    public List<Purchase> getPurchases() {
        return (List) this.purchasesLazy.getValue();
    }

    @Override
    public Object clearVipStatus(Continuation continuation) {
        getPurchases().clear();
        Object clearVipStatus = this.delegate.clearVipStatus(continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other delegate result
        // is replaced by Unit and its value is dropped.
        return clearVipStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? clearVipStatus : Unit.INSTANCE;
    }

    @Override
    public Object saveNonConsumePurchase(Purchase purchase, String str, Continuation continuation) {
        List<Purchase> pendingPurchases = getPendingPurchases();
        // Predicate true for entries whose a() equals the new purchase's a().
        Function1 matcher = new app.billing.repository.PurchaseMatcher(purchase);
        int i;
        int j;
        Intrinsics.checkNotNull(pendingPurchases, "<this>");
        // Drop every pending purchase matching the new one, then add the new one.
        if (!(pendingPurchases instanceof RandomAccess)) {
            // A list typed as IndexedSource but not MutableMarker is rejected with a cast
            // exception before any element is touched.
            if ((pendingPurchases instanceof IndexedSource) && !(pendingPurchases instanceof MutableMarker)) {
                Jobs.throwCastException(pendingPurchases, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterable<Purchase> iterable;
            try {
                iterable = (Iterable) pendingPurchases;
            } catch (ClassCastException e) {
                ErrorThrower.sanitizeStackTrace(e, Jobs.class.getName());
                throw e;
            }
            // Iterator.remove deletes matches in place during a single pass, so no index
            // bookkeeping is needed.
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((Boolean) matcher.invoke(it.next())).booleanValue()) {
                    it.remove();
                }
            }
        } else {
            // RandomAccess path: i reads every element and j is where the next kept element is
            // written, so kept elements are packed to the front and the tail is cut off
            // afterwards.
            i = 0;
            j = 0;

            // When p is below 0 the packing loop is skipped and nothing moves.
            int p = ErrorThrower.lastIndex(pendingPurchases);
            if (i <= p) {
                while (true) {
                    Object obj = pendingPurchases.get(i);

                    // A non-matching element is kept and copied down to slot j, and the write is
                    // skipped when it is already there. Example: [A,B,M,C] with A and M matching
                    // packs to [B,C,M,C] with j = 2.
                    if (!((Boolean) matcher.invoke(obj)).booleanValue()) {
                        if (j != i) {
                            ((List) pendingPurchases).set(j, obj);
                        }
                        j++;
                    }
                    if (i == p) {
                        break;
                    } else {
                        i++;
                    }
                }
            }

            // j now counts the kept elements, so every index from j to the end holds leftover
            // data.
            i = j;

            // Removes from the last index down to i, so each remove takes the tail and nothing
            // shifts; in the example indices 3 and then 2 go, leaving [B,C].
            if (i < pendingPurchases.size() && i <= (j = ErrorThrower.lastIndex(pendingPurchases))) {
                while (true) {
                    pendingPurchases.remove(j);
                    if (j == i) {
                        break;
                    } else {
                        j--;
                    }
                }
            }
        }
        // Appended after filtering, so the new purchase sits last, e.g. [B,C] becomes [B,C,A'].
        getPendingPurchases().add(purchase);
        Object saveNonConsumePurchase = this.delegate.saveNonConsumePurchase(purchase, str, continuation);
        // Same suspension pass-through as clearVipStatus.
        return saveNonConsumePurchase == CoroutineSingletons.COROUTINE_SUSPENDED ? saveNonConsumePurchase : Unit.INSTANCE;
    }

    @Override
    public Object clearNonConsumePurchase(List<String> list, Continuation continuation) {
        // The whole pending cache is emptied whatever the list names; only the delegate receives
        // the list.
        getPendingPurchases().clear();
        Object clearNonConsumePurchase = this.delegate.clearNonConsumePurchase(list, continuation);
        return clearNonConsumePurchase == CoroutineSingletons.COROUTINE_SUSPENDED ? clearNonConsumePurchase : Unit.INSTANCE;
    }
}
