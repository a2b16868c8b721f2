/*
 * Holds an ad unit and an untyped list named excludedActivities.
 */
package com.telnolor;

import java.util.ArrayList;

public final class ActivityAdConfig {
    public AdUnit unit;
    public final ArrayList excludedActivities = new ArrayList();
}
