// Stand-in for AppLovin SDK internal class com.applovin.impl.e2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

import java.util.List;
import org.json.JSONObject;

public class e2 {
    public static void b(e2 e2, String text, d2 d2, JSONObject jSONObject) {
    }

    public static void a(e2 e2, d2 d2, List list) {
    }
}
