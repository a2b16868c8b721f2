package com.telnolor;

import java.util.ArrayList;

public final class AdSettings extends AdConfigProvider {
    /**
     * Requests collected for this group; the list starts empty.
     */
    public final ArrayList requests = new ArrayList();
    public boolean attachEnabled;
    public int holderKey;
    public long refreshInterval;
    /** Cover check of a shown ad (TaskRunnable 0): 1 covered views, 2 drawer, 3 both; 0 none. */
    public int coverMode;
}
