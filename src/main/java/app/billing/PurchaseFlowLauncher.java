/*
 * Coroutine launched at the end of billing start-up. It collects the billing client's
 * purchaseEvents flow, passing each event to a PurchaseStateCollector for the same manager through
 * a CollectorAdapter. It suspends once, inside collect, and finishes with Unit when collection
 * returns.
 */
package app.billing;

import com.telnolor.AdHelper;
import com.telnolor.BillingManager;
import com.telnolor.CollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class PurchaseFlowLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 before collecting, 1 while suspended in collect; other values throw.
    public int label;

    public final BillingManager billingManager;

    public PurchaseFlowLauncher(BillingManager billingService, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept, since the body never refers to it.
        return new PurchaseFlowLauncher(this.billingManager, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PurchaseFlowLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // On resume with label 1 collection has already ended, so only the outcome is checked
        // before returning Unit.
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                AdHelper.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            }
        } else {
            AdHelper.throwOnFailure(obj);
            BillingManager manager = this.billingManager;
            BillingPayClient client = manager.dataSource;
            if (client != null) {
                Flow eventFlow = client.purchaseEvents;
                PurchaseStateCollector collector = new PurchaseStateCollector(manager);
                // label is set before collect so that a resumption goes straight to the completed
                // branch.
                this.label = 1;

                Object collected = eventFlow.collect(new CollectorAdapter(collector, 1), this);
                if (collected == suspended) {
                    return suspended;
                }
            } else {
                // An unset dataSource ends the coroutine with an exception instead of collecting;
                // throw null rules out any fall-through.
                NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
