/*
 * Runs billing start-up as a resumable coroutine. It connects the billing client, then starts or
 * skips the config sync. It passes the holder's skus and then the list from PurchaseUtils.diffSkus
 * to processPurchases, and finally launches PurchaseFlowLauncher. invokeSuspend is re-entered
 * after each suspension and uses label to jump past finished steps, so label must be set before
 * every suspending call. The CoroutineScope given to create survives suspensions in scope and is
 * the scope of the final launch.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import app.billing.state.PurchaseManager;
import app.billing.state.PurchaseUtils;
import com.telnolor.AdHelper;
import com.telnolor.BillingManager;
import com.telnolor.ConfigSyncCoroutine;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.Coroutines;
import com.telnolor.DebugMetadata;
import com.telnolor.Dispatchers;
import kotlin.jvm.functions.Function2;
import com.telnolor.Logger;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.List;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class BillingInitRoutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Resume point: 0 before connecting, 1 after startConnection, 2 after the first
    // processPurchases, 3 after the second; any other value makes invokeSuspend throw.
    public int label;

    // Written back before every suspension so the resumed call can read the scope again.
    public Object scope;

    public final BillingManager billingManager;

    public BillingInitRoutine(BillingManager billingService, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance, so label starts at 0 instead of carrying over
        // from an earlier run.
        BillingInitRoutine routine = new BillingInitRoutine(this.billingManager, continuation);
        routine.scope = obj;
        return routine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast makes a non-scope first argument fail with ClassCastException; the new instance
        // then starts at label 0 with Unit as its resume value.
        return ((BillingInitRoutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        CoroutineScope coroutineScope;
        // Steps: connect (1), load product details (2), load subscription details (3), then start collecting purchases.
        loadSubscriptions: {
            loadProducts: {
                // A resume with label 3 jumps straight to the final launch, 2 to the second
                // processPurchases, and 1 to the code after the connection; only label 0 connects.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                            }
                            coroutineScope = (CoroutineScope) this.scope;
                            AdHelper.throwOnFailure(result);
                            break loadSubscriptions;
                        }
                        coroutineScope = (CoroutineScope) this.scope;
                        AdHelper.throwOnFailure(result);
                        break loadProducts;
                    }
                    coroutineScope = (CoroutineScope) this.scope;
                    AdHelper.throwOnFailure(result);
                } else {
                    AdHelper.throwOnFailure(result);
                    coroutineScope = (CoroutineScope) this.scope;
                    BillingPayClient client = this.billingManager.dataSource;
                    if (client == null) {
                        // throw null after the helper means the branch can never fall through,
                        // since Java throws a NullPointerException if the helper returns.
                        NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                        throw null;
                    }
                    // Saving scope and label first lets a suspended startConnection resume at the
                    // post-connection step; if it finishes without suspending, control falls
                    // through to the same code.
                    this.scope = coroutineScope;
                    this.label = 1;
                    if (BillingPayClient.startConnection$default(client, 0L, 0L, 0.0, this, 7) == suspended) {
                        return suspended;
                    }
                }
                Logger logger = PurchaseUtils.getLogger();
                logger.i(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                BillingManager manager = this.billingManager;
                if (!manager.syncEnabled) {
                    PurchaseUtils.getLogger().i(BillingManager.SYNC_DISABLED_MESSAGE);
                } else {
                    // Launched with the manager, not coroutineScope, as its first argument, and
                    // with the manager's exception handler added to the dispatcher.
                    Coroutines.launch(manager, Dispatchers.dispatcher.plus(manager.getExceptionHandler()), new ConfigSyncCoroutine(manager, null), 2);
                }
                PurchaseManager holder = manager.stateHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                List<String> productIds = holder.skus;
                String productType = StringDecoder.xorToString(new byte[]{}, new byte[]{});
                this.scope = coroutineScope;
                this.label = 2;
                if (manager.processPurchases(productIds, productType, this) == suspended) {
                    return suspended;
                }
            }
            // Reached after the first processPurchases, directly or on resume with label 2;
            // stateHolder is read again because locals from the earlier pass are gone after a
            // suspension.
            BillingManager manager = this.billingManager;
            PurchaseManager holder = manager.stateHolder;
            if (holder == null) {
                NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            List<String> subscriptionIds = PurchaseUtils.diffSkus(holder);
            String productType = StringDecoder.xorToString(new byte[]{}, new byte[]{});
            this.scope = coroutineScope;
            this.label = 3;
            if (manager.processPurchases(subscriptionIds, productType, this) == suspended) {
                return suspended;
            }
        }
        // Runs only after both processPurchases calls have returned, using coroutineScope restored
        // from scope on resume.
        Coroutines.launch(coroutineScope, Dispatchers.dispatcher, new PurchaseFlowLauncher(this.billingManager, null), 2);
        return Unit.INSTANCE;
    }
}
