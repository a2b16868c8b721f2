// Stand-in for Vungle SDK AdConfig: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads;

public class AdConfig {
    public void setWatermark(String watermark) {
    }
}
