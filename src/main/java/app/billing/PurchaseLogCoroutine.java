/*
 * Records a purchase as an analytics event. It packs the price, currency and SKU from a PriceInfo
 * into a Bundle, then runs an AnalyticsEventJob with them on the main dispatcher, suspending until
 * that job finishes. Label 0 does all the work. Label 1 only rethrows a failure from the job and
 * returns Unit.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;

import com.telnolor.AdHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.Coroutines;
import com.telnolor.DebugMetadata;
import com.telnolor.Dispatcher;
import com.telnolor.Dispatchers;
import kotlin.jvm.functions.Function2;
import com.telnolor.MainDispatchers;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.Objects;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {822}, m = "invokeSuspend")
public final class PurchaseLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    // Source of the price, currency, SKU and product id for the event.
    public final BillingPayClient.PriceInfo $priceInfo;
    public final BillingPayClient this$0;
    public int label;

    public PurchaseLogCoroutine(BillingPayClient.PriceInfo priceInfo, BillingPayClient billingPayClient, Context context, Continuation continuation) {
        super(2, continuation);
        this.$priceInfo = priceInfo;
        this.this$0 = billingPayClient;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseLogCoroutine(this.$priceInfo, this.this$0, this.$context, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PurchaseLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.xorToString(new byte[0], new byte[]{}));
            }
            // Resumed after withContext: a failure inside the job surfaces here as a thrown
            // exception.
            AdHelper.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        AdHelper.throwOnFailure(obj);
        BillingPayClient.PriceInfo priceInfo = this.$priceInfo;
        Double price = priceInfo.price;
        String currency = priceInfo.currency;
        final String sku = priceInfo.sku;
        final String productId = priceInfo.productId;
        BillingPayClient billingPayClient = this.this$0;
        Objects.requireNonNull(billingPayClient);
        Bundle bundle = new Bundle();
        // A missing price is stored as 0.0, so the bundle always holds a double under this key.
        bundle.putDouble(StringDecoder.xorToString(new byte[0], new byte[]{}), price != null ? price.doubleValue() : 0.0d);
        // Currency and SKU may be null; Bundle.putString accepts null values.
        bundle.putString(StringDecoder.xorToString(new byte[0], new byte[0]), currency);
        bundle.putString(StringDecoder.xorToString(new byte[0], new byte[0]), sku);
        CoroutineContext coroutineContext = Dispatchers.a;
        Dispatcher dispatcher = MainDispatchers.dispatcher;
        // The product id goes to the job directly rather than into the bundle; the job also
        // receives the context.
        AnalyticsEventJob analyticsEventJob = new AnalyticsEventJob(sku, productId, bundle, this.$context, null);
        // Set before the call, so that a suspended withContext resumes into the label 1 branch.
        this.label = 1;
        // Returns COROUTINE_SUSPENDED if withContext suspended; otherwise returns Unit at once.
        return Coroutines.withContext(analyticsEventJob, dispatcher, this) == obj2 ? obj2 : Unit.INSTANCE;
    }
}
