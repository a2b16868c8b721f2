package app.billing.repository;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.AugmentedSkuDetails;
import com.telnolor.Continuation2;
import com.telnolor.VipStatus;
import com.telnolor.InitConfig;

import java.util.List;

public interface BillingApi {

    Object saveNonConsumePurchase(Purchase purchase, String str, Continuation2 continuation);

    Object findNoConsumePurchase(String str, Continuation2 continuation);

    VipStatus findVipStatus();

    void initialize(InitConfig billingContext, Application application, long millis);

    Object clearNonConsumePurchase(List<String> list, Continuation2 continuation);

    Object saveVipStatus(Purchase purchase, String str, Continuation2 continuation);

    Object clearVipStatus(Continuation2 continuation);

    Object findVipStatusAsync(Continuation2 continuation);

    Object saveSkuDetails(List<? extends SkuDetails> list, Continuation2 continuation);

    Object querySkuDetails(String str, Continuation2 continuation);

    Object updateAugmentedSkuDetails(AugmentedSkuDetails query, boolean flag, Continuation2 continuation);

    Object saveProductDetails(List<ProductDetailsInfo> list, Continuation2 continuation);
}
