package com.telnolor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.billing.BillingExceptionHandler;
import app.billing.BillingInitRoutine;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The coroutine runtime under the billing code: where its coroutines run, and where their failures go. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineRuntimeTest {

    /**
     * The billing start-up coroutine, launched as DrinkApplication launches it: its connection step
     * runs (logs) on a thread other than the main one, and the routine goes on (logs) on the main
     * thread after it, its coroutine still running (it ends in the purchase collector).
     */
    @Test
    public void billingStartSuspendsOffMainAndResumesOnMain() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        idleUntilQuiet(main); // the app's own start-up coroutines settle first
        // Log lines arrive from worker threads while the test reads the list, so the list must be
        // safe for concurrent use.
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        // Robolectric prints log lines as "level/tag: message". Only lines tagged Billing are
        // recorded, each with whether it was printed on the main thread. All other output is
        // discarded.
        ShadowLog.stream = new PrintStream(new ByteArrayOutputStream()) {
            @Override
            public void println(String line) {
                if (line.contains("/Billing:")) {
                    onMain.add(Looper.myLooper() == Looper.getMainLooper());
                }
            }
        };
        BillingManager manager = BillingManagerHolder.instance;
        Job start = Coroutines.launch(manager, MainDispatcherProvider.main.plus(manager.getJob()),
                new BillingInitRoutine(manager, null), 2);
        // The required order is a log off the main thread followed by a later one on it. Idling
        // inside the check lets the main-thread continuation run.
        assertTrue(waitFor(() -> {
            main.idle();
            int offMain = onMain.indexOf(false);
            return offMain >= 0 && onMain.lastIndexOf(true) > offMain;
        }));
        // The capture is undone so later tests log normally.
        ShadowLog.stream = null;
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
        // The original handler is restored in finally, so other tests keep it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // A manager that was never given its billing client: the routine's first step throws.
            BillingManager manager = new BillingManager();
            manager.exceptionHandler = new BillingExceptionHandler(BillingListener.instance);
            Job handled = Coroutines.launch(manager, Dispatchers.dispatcher.plus(manager.getExceptionHandler()),
                    new BillingInitRoutine(manager, null), 2);
            assertTrue(waitFor(handled::isCompleted));
            // A coroutine that ended by throwing reports both completed and cancelled.
            assertTrue(handled.isCancelled());
            assertTrue(uncaught.isEmpty());
            // The manager's job stays active, so the handled failure did not cancel the billing
            // scope.
            assertTrue(manager.getJob().isActive());

            Job unhandled = Coroutines.launch(manager, Dispatchers.dispatcher, new BillingInitRoutine(manager, null), 2);
            assertTrue(waitFor(() -> unhandled.isCompleted() && !uncaught.isEmpty()));
            // A lateinit property read before assignment throws this exception.
            assertTrue(uncaught.get(0) instanceof kotlin.UninitializedPropertyAccessException);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    private static void idleUntilQuiet(ShadowLooper main) throws InterruptedException {
        // The loop returns only after 30 checks in a row, about 300 ms, find the looper idle. Any
        // work found restarts the count.
        for (int quiet = 0; quiet < 30; quiet++) {
            if (!main.isIdle()) {
                main.idle();
                quiet = 0;
            }
            Thread.sleep(10);
        }
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait gives up after 500 checks 10 ms apart, about 5 s.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
