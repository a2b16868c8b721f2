// Stand-in for Mintegral SDK MBridgeSDK: named only by code the app never runs (hub cases, unused files); no-op members.
package com.mbridge.msdk;

import android.content.Context;
import java.util.Map;

public class MBridgeSDK {
    public void init(Map config, Context context, Object listener) {
    }
}
