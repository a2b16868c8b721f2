// Stand-in for AppLovin SDK internal class com.applovin.impl.d: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import android.app.Activity;

public class d {
    public interface b {
        void a(Activity activity);
    }
}
