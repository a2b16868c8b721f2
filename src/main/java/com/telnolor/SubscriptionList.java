/*
 * Holds one raw ArrayList of subscriptions and has no methods.
 */
package com.telnolor;

import java.util.ArrayList;

public final class SubscriptionList {
    public final ArrayList subscriptions = new ArrayList();
}
