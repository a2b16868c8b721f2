package com.telnolor;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates a new DrinkApplication for every test but keeps static state, and billing start-up refuses to
 * run twice on one BillingManager (one process, one start-up). So before each test's application is created, this
 * gives it, as a new process would have, a fresh BillingManager and a store stand-in that holds nothing.
 * (By reflection, so every test still compiles while a build leaves billing out.)
 */
public final class FreshBillingPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ClassLoader loader = FreshBillingPerTest.class.getClassLoader();
            // Initializing the class runs its static set-up before the holder is replaced.
            Class<?> manager = Class.forName("com.telnolor.BillingManager", true, loader);
            Class.forName("com.telnolor.BillingManagerHolder", true, loader).getField("instance")
                    .set(null, manager.getConstructor().newInstance());
            // The array class name lets getMethod match a Purchase[] parameter. The Object cast
            // passes the empty array as one argument, not as varargs.
            Class.forName("com.telnolor.BillingClientImpl", true, loader)
                    .getMethod("setTestPurchases", Class.forName("[Lcom.android.billingclient.api.Purchase;", true, loader))
                    .invoke(null, (Object) java.lang.reflect.Array.newInstance(
                            Class.forName("com.android.billingclient.api.Purchase", true, loader), 0));
        } catch (ClassNotFoundException notBuilt) {
            // billing is not in this build
        } catch (ReflectiveOperationException e) {
            // Billing classes that exist but lack these members would leave tests sharing one
            // BillingManager, so this fails loudly instead.
            throw new IllegalStateException(e);
        }
    }
}
