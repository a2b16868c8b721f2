package com.telnolor;

import java.util.ArrayList;

public final class AdSettings extends AdConfigProvider {
    public final ArrayList requests = new ArrayList();
    public boolean attachEnabled;
    public int holderKey;
    public long refreshInterval;
}
