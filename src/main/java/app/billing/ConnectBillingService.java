/*
 * Suspends until the billing client finishes connecting to the billing service, then returns the
 * BillingResult given to the setup listener, or null after a disconnect. invokeSuspend is a
 * two-state machine. Label 0 returns null at once if the client is already ready; otherwise it
 * starts the connection and suspends on a cancellable continuation. Label 1 is the resumption: it
 * rethrows any failure and returns the delivered value. The connect steps inline the client's own
 * setup: check the connection state, bind the Play Store billing service, and report any failure
 * to the listener synchronously.
 */
package app.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.gms.internal.play_billing.zzb;
import com.telnolor.AdHelper;
import com.telnolor.BillingClient;
import com.telnolor.BillingResponse;
import com.telnolor.BillingResult;
import com.telnolor.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import com.telnolor.EventFactory;
import kotlin.jvm.functions.Function2;
import com.telnolor.BillingClientImpl;
import com.telnolor.ServiceConnectionImpl;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import app.billing.state.PurchaseUtils;

import java.util.List;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {930}, m = "invokeSuspend")
public final class ConnectBillingService extends SuspendLambda implements Function2<Object, Object, Object> {
    // The retry number, used only in log text and handed to the listener.
    public final int $attempt;
    // L$0 and I$0 keep the client and the attempt across the suspension; label records which state
    // to resume in.
    public Object L$0;
    public int I$0;
    public int label;
    public final BillingPayClient this$0;

    public ConnectBillingService(BillingPayClient billingPayClient, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = billingPayClient;
        this.$attempt = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectBillingService(this.this$0, this.$attempt, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConnectBillingService) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Event code logged when binding fails: it stays 1 when the resolved service has no
        // ServiceInfo and becomes 41, 40 or 39 in the later failure branches.
        int reason = 1;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the state machine was resumed in a state it
                // never sets.
                throw new IllegalStateException(StringDecoder.xorToString(new byte[0], new byte[]{}));
            }
            BillingPayClient billingPayClient = (BillingPayClient) this.L$0;
            AdHelper.throwOnFailure(obj);
        } else {
            AdHelper.throwOnFailure(obj);
            // Already connected, so there is nothing to wait for and the coroutine completes with
            // null without suspending.
            if (this.this$0.billingClient.isReady()) {
                return null;
            }
            int i2 = this.$attempt;
            BillingPayClient billingPayClient2 = this.this$0;
            // Saves state and sets label 1 before anything can resume the continuation, so the
            // resumed call takes the label 1 branch.
            this.L$0 = billingPayClient2;
            this.I$0 = i2;
            this.label = 1;
            // Wraps the intercepted form of this coroutine, so resumption goes through its
            // dispatcher; only the listener completes it.
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
            cancellableContinuation.initCancellability();
            PurchaseUtils.getLogger().info(StringDecoder.xorToString(new byte[0], new byte[]{}) + i2);
            BillingClient billingClient = billingPayClient2.billingClient;
            // Every branch below either calls this listener synchronously or hands it to the
            // service connection.
            SetupStateListener setupStateListener = new SetupStateListener(cancellableContinuation, i2);
            BillingClientImpl purchaseFlowInitializer = (BillingClientImpl) billingClient;
            String str;
            List queryIntentServices;
            ComponentName componentName;
            Intent intent2;
            // Starts the billing service connection; the listener resumes the continuation with the result.
            setup:
            {
                if (purchaseFlowInitializer.isReady()) {
                    zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                    purchaseFlowInitializer.log(EventFactory.createCode(6));
                    setupStateListener.onBillingSetupFinished(BillingResponse.OK);
                } else if (purchaseFlowInitializer.state == 1) {
                    zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                    BillingResult str2 = BillingResponse.IN_PROGRESS;
                    purchaseFlowInitializer.logEvent(EventFactory.create(37, 6, str2));
                    setupStateListener.onBillingSetupFinished(str2);
                } else if (purchaseFlowInitializer.state == 3) {
                    zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    BillingResult str3 = BillingResponse.CLOSED;
                    purchaseFlowInitializer.logEvent(EventFactory.create(38, 6, str3));
                    setupStateListener.onBillingSetupFinished(str3);
                } else {
                    // Marks the client as connecting before binding, so an overlapping call takes
                    // the state 1 branch.
                    purchaseFlowInitializer.state = 1;
                    zzb.zzj("BillingClient", "Starting in-app billing setup.");
                    purchaseFlowInitializer.serviceConnection = new ServiceConnectionImpl(purchaseFlowInitializer, setupStateListener);
                    Intent intent3 = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent3.setPackage("com.android.vending");
                    // Only the first resolved service is considered.
                    queryIntentServices = purchaseFlowInitializer.context.getPackageManager().queryIntentServices(intent3, 0);
                    // No billing service resolved: reason becomes 41 and control falls through to
                    // the unavailable report below.
                    if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                        reason = 41;
                    } else {
                        ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            str = serviceInfo.packageName;
                            String str4 = serviceInfo.name;
                            // Rejects a service from any other package, or one without a class
                            // name.
                            if (!"com.android.vending".equals(str) || str4 == null) {
                                zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                                reason = 40;
                            } else {
                                componentName = new ComponentName(str, str4);
                                intent2 = new Intent(intent3);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", purchaseFlowInitializer.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE. On success, the break skips
                                // the failure report and the result arrives later through the
                                // service connection.
                                if (purchaseFlowInitializer.context.bindService(intent2, purchaseFlowInitializer.serviceConnection, 1)) {
                                    zzb.zzj("BillingClient", "Service was bonded successfully.");
                                    break setup;
                                }
                                zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                                reason = 39;
                            }
                        }
                    }
                    // Every failed bind lands here. State returns to 0 so a later attempt can
                    // retry, and the listener gets SERVICE_UNAVAILABLE; for example, an empty
                    // service query logs reason 41.
                    purchaseFlowInitializer.state = 0;
                    zzb.zzj("BillingClient", "Billing service unavailable on device.");
                    BillingResult str4 = BillingResponse.SERVICE_UNAVAILABLE;
                    purchaseFlowInitializer.logEvent(EventFactory.create(reason, 6, str4));
                    setupStateListener.onBillingSetupFinished(str4);
                }
            }
            // If the listener has already resumed synchronously, getResult returns that value and
            // no suspension happens; otherwise it returns COROUTINE_SUSPENDED.
            obj = cancellableContinuation.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // This is the value delivered on resumption or the synchronous one: a BillingResult, or
        // null from a disconnect.
        return obj;
    }
}
