/*
 * Declares the billing storage contract: saving, finding and clearing non-consumable purchases,
 * VIP status, SKU details and product details, plus setup through initialize. Each method that
 * takes a Continuation follows the Kotlin suspend convention and returns either its result or
 * CoroutineSingletons.COROUTINE_SUSPENDED when the call has suspended.
 */
package app.billing.repository;

import android.app.Application;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.AugmentedSkuDetails;
import kotlin.coroutines.Continuation;
import com.telnolor.VipStatus;
import com.telnolor.InitConfig;

import java.util.List;

public interface BillingApi {

    Object saveNonConsumePurchase(Purchase purchase, String str, Continuation continuation);

    Object findNoConsumePurchase(String str, Continuation continuation);

    /**
     * Blocking counterpart of findVipStatusAsync: it returns the status directly instead of
     * through a continuation.
     */
    VipStatus findVipStatus();

    void initialize(InitConfig billingContext, Application application, long millis);

    Object clearNonConsumePurchase(List<String> list, Continuation continuation);

    Object saveVipStatus(Purchase purchase, String str, Continuation continuation);

    Object clearVipStatus(Continuation continuation);

    Object findVipStatusAsync(Continuation continuation);

    Object saveSkuDetails(List<? extends SkuDetails> list, Continuation continuation);

    Object querySkuDetails(String str, Continuation continuation);

    Object updateAugmentedSkuDetails(AugmentedSkuDetails query, boolean flag, Continuation continuation);

    Object saveProductDetails(List<ProductDetailsInfo> list, Continuation continuation);
}
