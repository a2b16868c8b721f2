/*
 * Holds the state of processPurchases across its suspension points. L$0 to L$4 keep its locals,
 * label records where to resume, and result receives each resumed value. invokeSuspend stores that
 * value and calls processPurchases again with this same object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import com.telnolor.ContinuationImpl;
import com.telnolor.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {553, 574, 591, 600, 606, 614, 627}, m = "queryInAppPurchase")
public final class QueryInAppPurchaseContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final BillingPayClient this$0;

    public QueryInAppPurchaseContinuation(BillingPayClient billingPayClient, Continuation continuation) {
        super(continuation);
        this.this$0 = billingPayClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit (0x80000000) flags this call as a resumption; the low bits still hold the
        // resume point.
        this.label |= 0x80000000;
        return BillingPayClient.processPurchases(this.this$0, this);
    }
}
