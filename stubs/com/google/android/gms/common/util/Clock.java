// Stand-in for Google Play services base Clock: a time source; only the type and its one called member.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();
}
