/*
 * Bridges billing-client callbacks to a waiting coroutine. The first of a setup result or a
 * disconnect resumes the continuation, with the BillingResult or null respectively. Any later
 * callback is ignored, because the isCompleted check then fails.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import com.telnolor.BillingClientListener;
import com.telnolor.BillingResult;
import com.telnolor.CancellableContinuation;

import app.billing.state.PurchaseUtils;

public final class SetupStateListener implements BillingClientListener {
    public final int $attempt;
    public final CancellableContinuation $continuation;

    public SetupStateListener(CancellableContinuation cancellableContinuation, int i) {
        this.$continuation = cancellableContinuation;
        this.$attempt = i;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Without this check, a disconnect after setup has already resumed would try to resume the
        // continuation a second time.
        if (!this.$continuation.isCompleted()) {
            PurchaseUtils.getLogger().info(com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]) + this.$attempt);
            // Resuming with null makes the connect coroutine return null.
            this.$continuation.resume(null, new DisconnectFailureHandler(this.$attempt));
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]));
        if (!this.$continuation.isCompleted()) {
            PurchaseUtils.getLogger().info(com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]) + billingResult.responseCode + com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]) + this.$attempt);
            // For example, a SERVICE_UNAVAILABLE from a failed bind arrives here synchronously,
            // before the connect coroutine even suspends.
            this.$continuation.resume(billingResult, new SetupFailureHandler(this.$attempt));
        }
    }
}
