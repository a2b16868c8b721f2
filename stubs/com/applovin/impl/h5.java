// Stand-in for AppLovin SDK internal class com.applovin.impl.h5: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import org.json.JSONObject;

public class h5 {
    public JSONObject a(String key, JSONObject fallback) {
        return fallback;
    }
}
