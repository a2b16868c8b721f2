// Stand-in for Mintegral SDK SoundImageView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class SoundImageView {
    public static void b(SoundImageView soundImageView, View view) {
    }
}
