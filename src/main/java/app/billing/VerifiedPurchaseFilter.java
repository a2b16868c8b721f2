/*
 * Filters a list of purchases down to those that pass verification and returns them in a new
 * ArrayList, in input order. Only purchases whose c() equals 1 are checked. For each one, the
 * purchase and the first id from b() are turned into a VipStatus and passed to the client's
 * contextListener.verifyPurchase, and accepted purchases are kept. The lambda never suspends, so a
 * single invokeSuspend call does the whole job.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.telnolor.AdHelper;
import kotlin.coroutines.Continuation;
import com.telnolor.ContextKey;
import kotlinx.coroutines.CoroutineScope;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.VipStatusFactory;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;
import com.telnolor.VipStatus;

import app.billing.state.PurchaseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class VerifiedPurchaseFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null; a null list yields an empty result.
    public final List<Purchase> $purchase;
    public final BillingPayClient this$0;

    public VerifiedPurchaseFilter(List<? extends Purchase> list, BillingPayClient billingPayClient, Continuation continuation) {
        super(2, continuation);
        this.$purchase = (List<Purchase>) list;
        this.this$0 = billingPayClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifiedPurchaseFilter(this.$purchase, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VerifiedPurchaseFilter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only rethrows if obj carries a failure; there is no resume state to handle.
        AdHelper.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        List<Purchase> list = this.$purchase;
        if (list != null) {
            BillingPayClient billingPayClient = this.this$0;
            for (Purchase purchase : list) {
                PurchaseUtils.getLogger().debug(StringDecoder.xorToString(new byte[0], new byte[]{}) + purchase);
                // Purchases whose c() is not 1 are skipped without verification but are still
                // logged below.
                if (purchase.c() == 1) {
                    ContextKey contextListener = billingPayClient.contextListener;
                    Objects.requireNonNull(VipStatus.instance);
                    StringDecoder.xorToString(new byte[0], new byte[]{});
                    ArrayList skuList = purchase.b();
                    StringDecoder.xorToString(new byte[0], new byte[]{});
                    // An empty b() list throws IllegalArgumentException, which aborts the whole
                    // filter, not just this purchase.
                    if (skuList.size() <= 0) {
                        throw new IllegalArgumentException(StringDecoder.xorToString(new byte[0], new byte[]{}));
                    }
                    // Only the first id is used: for ids [x, y], only x goes into the VipStatus.
                    if (contextListener.verifyPurchase(VipStatusFactory.fromPurchase(purchase, (String) skuList.get(0)))) {
                        arrayList.add(purchase);
                        PurchaseUtils.getLogger().debug(StringDecoder.xorToString(new byte[0], new byte[]{}) + purchase.a());
                    } else {
                        PurchaseUtils.getLogger().debug(StringDecoder.xorToString(new byte[0], new byte[]{}) + purchase.a());
                    }
                }
                // Logged for every purchase, whether kept or not.
                PurchaseUtils.getLogger().debug(StringDecoder.xorToString(new byte[0], new byte[]{}) + purchase.a());
            }
        }
        // Empty when nothing passes. For example, three purchases with c() values 1, 0 and 1,
        // where only the first verifies, give a one-element list.
        return arrayList;
    }
}
