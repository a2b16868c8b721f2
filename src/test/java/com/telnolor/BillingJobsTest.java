package com.telnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.drink.water.fun.R;
import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The billing area's jobs as the app starts them: billing start-up in DrinkApplication, the premium screen opened
 * from the drink list, and the VIP gate, which only a restored subscription (given by the test to the store
 * stand-in) turns on. FreshBillingPerTest gives every test a fresh billing start-up and an empty store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BillingJobsTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets billing's coroutines (main looper and IO workers) run until the condition holds or time runs out. */
    private static boolean settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round runs 50 ms of main-looper time and then sleeps 20 ms of real time. The IO
        // workers need wall time, and their results need the looper. Sixty rounds give about 3 s
        // of looper time.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        // One last idle runs whatever the final worker step posted to the main thread.
        idle(50);
        return done.getAsBoolean();
    }

    private static ChooseDrinkActivity drinkList() {
        ChooseDrinkActivity list = Robolectric.buildActivity(ChooseDrinkActivity.class).setup().get();
        idle(100);
        return list;
    }

    @Test
    public void premiumScreenFromDrinkListShowsNoPriceSubscribesNothingAndLeaves() throws Exception {
        // Billing start-up must have loaded a subscription status before any screen reads it.
        settle(() -> BillingManagerHolder.instance.subscriptionStatus != null);
        ChooseDrinkActivity list = drinkList();
        list.findViewById(R.id.go_premium).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class, intent).setup();
        PremiumActivity premium = controller.get();
        // A condition that never holds makes settle wait its full length, for cases where the
        // expected result is that nothing changes.
        settle(() -> false);
        // The store stand-in has no product details: no price, no offer.
        assertEquals("", ((TextView) premium.findViewById(R.id.week_price)).getText().toString());
        assertNull(premium.premiumState);

        // With no offer remembered, continue must neither close the screen, toast nor grant VIP.
        premium.findViewById(R.id.premium_continue).performClick();
        settle(() -> false);
        assertFalse(premium.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(Gate.isVip());

        // Even with an offer remembered, the unpaid store launches no purchase: no VIP, no success toast.
        premium.premiumState = new ProductOffer("weekly_premium", "weekly");
        premium.findViewById(R.id.premium_continue).performClick();
        settle(() -> false);
        assertFalse(premium.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(Gate.isVip());

        premium.findViewById(R.id.exit).performClick();
        assertTrue(premium.isFinishing());

        // A second screen from the same intent checks that back finishes it as exit does.
        PremiumActivity again = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void restoredSubscriptionMakesVipAndHidesTheBanner() throws Exception {
        BillingManager manager = BillingManagerHolder.instance;
        assertTrue(manager.isReady);
        assertTrue(settle(() -> manager.subscriptionStatus != null));
        assertFalse(Gate.isVip());
        // A banner exists before VIP and must be gone once VIP is on.
        assertNotNull(drinkList().bannerAd);

        // A device whose store holds an acknowledged weekly subscription; the app's own sync restores it.
        BillingClientImpl.setTestPurchases(new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.drink.water.fun\","
                + "\"productId\":\"weekly_premium\",\"purchaseToken\":\"token-1\",\"purchaseState\":0,"
                + "\"acknowledged\":true}", "sig"));
        // The config sync is launched directly with the manager's exception handler, so a failure
        // inside it cannot reach the thread's uncaught-exception handler.
        Coroutines.launch(manager, Dispatchers.dispatcher.plus(manager.getExceptionHandler()),
                new ConfigSyncCoroutine(manager, null), 2);

        assertTrue(settle(Gate::isVip));
        assertNull(drinkList().bannerAd);
    }

    @Test
    public void unacknowledgedPurchaseIsNotTrustedWithoutAValidSignature() throws Exception {
        BillingManager manager = BillingManagerHolder.instance;
        assertTrue(settle(() -> manager.subscriptionStatus != null));
        // This purchase is unacknowledged, has no packageName, and carries the signature "forged".
        // VIP must stay off.
        BillingClientImpl.setTestPurchases(new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"weekly_premium\","
                + "\"purchaseToken\":\"token-2\",\"purchaseState\":0,\"acknowledged\":false}", "forged"));
        Coroutines.launch(manager, Dispatchers.dispatcher.plus(manager.getExceptionHandler()),
                new ConfigSyncCoroutine(manager, null), 2);
        settle(() -> false);
        assertFalse(Gate.isVip());
    }
}
