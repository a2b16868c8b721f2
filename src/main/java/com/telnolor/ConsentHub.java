package com.telnolor;

import java.util.ArrayList;

/**
 * The listeners of the foreground time stamp.
 */
public final class ConsentHub {
    public static final ConsentHub INSTANCE = new ConsentHub();
    /**
     * Shared through INSTANCE; the list is raw, so its entries are unchecked.
     */
    public final ArrayList listeners = new ArrayList();
}
