package com.telnolor;

public final class AdProvider {
    public AdUnit unit;
    public int mode;
}
