/*
 * Declares a binder interface for engagement signals from a browser tab session: greater scroll
 * percentage, vertical scroll events and session end, each with an extras bundle.
 */
package com.telnolor;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTabsEngagementCallback extends IInterface {
    /**
     * Replacing '$' with '.' yields the dotted interface name that tags binder transactions.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

    void onGreatestScrollPercentageIncreased(int i, Bundle bundle) throws RemoteException;

    void onSessionEnded(boolean z, Bundle bundle) throws RemoteException;

    void onVerticalScrollEvent(boolean z, Bundle bundle) throws RemoteException;
}
