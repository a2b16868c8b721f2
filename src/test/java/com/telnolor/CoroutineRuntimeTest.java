package com.telnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.billing.BillingExceptionHandler;
import app.billing.BillingInitRoutine;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The coroutine runtime under the billing code: where its coroutines run, and where their failures go. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineRuntimeTest {

    /**
     * The billing start-up coroutine, launched as DrinkApplication launches it: it starts on the
     * main looper, its connection step runs while the main thread does nothing (off main), it is
     * resumed through the main looper, and it runs to its end (launching the purchase collector).
     */
    @Test
    public void billingStartSuspendsOffMainAndResumesOnMain() throws Exception {
        BillingManager manager = BillingManagerHolder.instance;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Job start = Coroutines.launch(manager, MainDispatcherProvider.main.plus(manager.getJob()),
                new BillingInitRoutine(manager, null), 2);
        assertEquals(0, children(start));
        main.idle();
        assertTrue(start.isActive());
        assertEquals(0, children(start));
        // This (the main) thread only waits now; the resumption arrives as a main-looper message.
        assertTrue(waitFor(() -> !main.isIdle()));
        assertEquals(0, children(start));
        assertTrue(waitFor(() -> {
            main.idle();
            return children(start) == 1;
        }));
        assertTrue(start.isActive());
    }

    /**
     * A failure inside a billing coroutine launched with the app's billing exception handler (as
     * BillingInitRoutine launches its config sync) is handed to that handler: nothing reaches the
     * thread's uncaught-exception handler (which ends the process on Android), and the billing
     * scope stays alive. Without the handler the same failure is uncaught.
     */
    @Test
    public void failureInsideBillingCoroutineReachesTheAppHandler() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // A manager that was never given its billing client: the routine's first step throws.
            BillingManager manager = new BillingManager();
            manager.exceptionHandler = new BillingExceptionHandler(BillingListener.instance);
            Job handled = Coroutines.launch(manager, Dispatchers.dispatcher.plus(manager.getExceptionHandler()),
                    new BillingInitRoutine(manager, null), 2);
            assertTrue(waitFor(handled::isCompleted));
            assertTrue(handled.isCancelled());
            assertTrue(uncaught.isEmpty());
            assertTrue(manager.getJob().isActive());

            Job unhandled = Coroutines.launch(manager, Dispatchers.dispatcher, new BillingInitRoutine(manager, null), 2);
            assertTrue(waitFor(() -> unhandled.isCompleted() && !uncaught.isEmpty()));
            assertTrue(uncaught.get(0) instanceof kotlin.UninitializedPropertyAccessException);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    private static int children(Job job) {
        return SequencesKt.count(job.getChildren());
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
