package app.billing.repository;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.ProductQuery;
import com.telnolor.Continuation2;
import com.telnolor.BillingClientWrapper;
import com.telnolor.BillingContext;

import java.util.List;

public interface BillingApi {

    Object addPurchase(Purchase purchase, String str, Continuation2 continuation);

    Object acknowledgePurchase(String str, Continuation2 continuation);

    BillingClientWrapper getBillingClient();

    void initialize(BillingContext billingContext, Application application, long millis);

    Object consumePurchases(List<String> list, Continuation2 continuation);

    Object updatePurchase(Purchase purchase, String str, Continuation2 continuation);

    Object refreshPurchases(Continuation2 continuation);

    Object restorePurchases(Continuation2 continuation);

    Object purchaseSkus(List<? extends SkuDetails> list, Continuation2 continuation);

    Object querySkuDetails(String str, Continuation2 continuation);

    Object queryProducts(ProductQuery query, boolean flag, Continuation2 continuation);

    Object queryPurchaseHistory(List<ProductDetailsInfo> list, Continuation2 continuation);
}
