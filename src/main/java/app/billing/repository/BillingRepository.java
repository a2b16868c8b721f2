package app.billing.repository;

import app.billing.ByteStringDecoder;
import app.billing.model.PurchaseHistorySource;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.ProductQuery;
import com.telnolor.Continuation2;
import com.telnolor.Unit;
import com.telnolor.StringDecoder;
import com.telnolor.IndexedSource;
import com.telnolor.MutableMarker;
import com.telnolor.Jobs;
import com.telnolor.FileUtil;
import com.telnolor.CoroutineSingletons;
import com.telnolor.ErrorThrower;
import com.telnolor.BillingClientWrapper;
import com.telnolor.BillingContext;
import com.telnolor.LazyValue;
import com.telnolor.SingleArgFunction;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class BillingRepository implements BillingApi, PurchaseHistorySource {

    public final LazyValue purchasesLazy;

    public final LazyValue pendingPurchasesLazy;

    public final BillingApi delegate;

    public BillingRepository(BillingApi billingApi) {
        ErrorThrower.checkNotNull(billingApi, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.delegate = billingApi;
        this.purchasesLazy = FileUtil.lazy(HistoryListFactory.instance);
        this.pendingPurchasesLazy = FileUtil.lazy(PurchaseListFactory.instance);
    }

    @Override
    public Object queryProducts(ProductQuery query, boolean flag, Continuation2 continuation) {
        return this.delegate.queryProducts(query, flag, continuation);
    }

    @Override
    public Object querySkuDetails(String str, Continuation2 continuation) {
        return this.delegate.querySkuDetails(str, continuation);
    }

    @Override
    public BillingClientWrapper getBillingClient() {
        return this.delegate.getBillingClient();
    }

    @Override
    public Object restorePurchases(Continuation2 continuation) {
        return this.delegate.restorePurchases(continuation);
    }

    @Override
    public Object purchaseSkus(List<? extends SkuDetails> list, Continuation2 continuation) {
        return this.delegate.purchaseSkus(list, continuation);
    }

    @Override
    public Object queryPurchaseHistory(List<ProductDetailsInfo> list, Continuation2 continuation) {
        return this.delegate.queryPurchaseHistory(list, continuation);
    }

    @Override
    public Object acknowledgePurchase(String str, Continuation2 continuation) {
        return this.delegate.acknowledgePurchase(str, continuation);
    }

    @Override
    public List<Purchase> getPendingPurchases() {
        return (List) this.pendingPurchasesLazy.getValue();
    }

    @Override
    public void initialize(BillingContext billingContext, Application application, long millis) {
        byte[] bytes = {};
        ByteStringDecoder.helper.getClass();
        ErrorThrower.checkNotNull(billingContext, StringDecoder.xorToString(bytes, new byte[]{}));
        ErrorThrower.checkNotNull(application, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        this.delegate.initialize(billingContext, application, millis);
    }

    @Override
    public Object updatePurchase(Purchase purchase, String str, Continuation2 continuation) {
        List<Purchase> purchases = getPurchases();
        purchases.clear();
        purchases.add(purchase);
        return this.delegate.updatePurchase(purchase, str, continuation);
    }

    @Override
    public List<Purchase> getPurchases() {
        return (List) this.purchasesLazy.getValue();
    }

    @Override
    public Object refreshPurchases(Continuation2 continuation) {
        getPurchases().clear();
        Object refreshPurchases = this.delegate.refreshPurchases(continuation);
        return refreshPurchases == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshPurchases : Unit.INSTANCE;
    }

    @Override
    public Object addPurchase(Purchase purchase, String str, Continuation2 continuation) {
        List<Purchase> pendingPurchases = getPendingPurchases();
        SingleArgFunction matcher = new app.billing.repository.PurchaseMatcher(purchase);
        int i;
        int j;
        ErrorThrower.checkNotNull(pendingPurchases, "<this>");
        // Drop every pending purchase matching the new one, then add the new one.
        if (!(pendingPurchases instanceof RandomAccess)) {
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
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((Boolean) matcher.invoke(it.next())).booleanValue()) {
                    it.remove();
                }
            }
        } else {
            i = 0;
            j = 0;

            int p = ErrorThrower.lastIndex(pendingPurchases);
            if (i <= p) {
                while (true) {
                    Object obj = pendingPurchases.get(i);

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

            i = j;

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
        getPendingPurchases().add(purchase);
        Object addPurchase = this.delegate.addPurchase(purchase, str, continuation);
        return addPurchase == CoroutineSingletons.COROUTINE_SUSPENDED ? addPurchase : Unit.INSTANCE;
    }

    @Override
    public Object consumePurchases(List<String> list, Continuation2 continuation) {
        getPendingPurchases().clear();
        Object consumePurchases = this.delegate.consumePurchases(list, continuation);
        return consumePurchases == CoroutineSingletons.COROUTINE_SUSPENDED ? consumePurchases : Unit.INSTANCE;
    }
}
