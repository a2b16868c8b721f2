/*
 * The value type of AdComponentBase's per-unit loader map.
 */
package com.telnolor;

public interface AdHolder5 {
    void onAdDismissed();

    void recordTimestamp();
}
