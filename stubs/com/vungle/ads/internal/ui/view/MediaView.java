// Stand-in for Vungle SDK internal class com.vungle.ads.internal.ui.view.MediaView: named only by code the app never runs (hub cases, unused files); no-op members.
package com.vungle.ads.internal.ui.view;

import android.content.Context;

public class MediaView {
    public MediaView(Context context) {
    }
}
