// Stand-in for AppLovin SDK Util: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public class Util {
    public static EventListener a(EventListener eventListener, Call call) {
        return null;
    }
}
