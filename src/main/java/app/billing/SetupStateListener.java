package app.billing;

import com.telnolor.BillingClientListener;
import com.telnolor.BillingResult;
import com.telnolor.ErrorThrower;
import com.telnolor.ResumableContinuation;

import app.billing.state.PurchaseUtils;

public final class SetupStateListener implements BillingClientListener {
    public final int $attempt;
    public final ResumableContinuation $continuation;

    public SetupStateListener(ResumableContinuation cancellableContinuation, int i) {
        this.$continuation = cancellableContinuation;
        this.$attempt = i;
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (!this.$continuation.isCompleted()) {
            PurchaseUtils.getLogger().info(com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]) + this.$attempt);
            this.$continuation.resume(new DisconnectFailureHandler(this.$attempt), null);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        ErrorThrower.report(billingResult, com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]));
        if (!this.$continuation.isCompleted()) {
            PurchaseUtils.getLogger().info(com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]) + billingResult.a + com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]) + this.$attempt);
            this.$continuation.resume(new SetupFailureHandler(this.$attempt), billingResult);
        }
    }
}
