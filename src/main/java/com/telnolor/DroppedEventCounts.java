/*
 * Holds an untyped list of entries and an int maximum constant.
 */
package com.telnolor;

import java.util.ArrayList;

public final class DroppedEventCounts {
    public static final int MAX_VALUE = Integer.MAX_VALUE;
    public final ArrayList entries = new ArrayList();
}
