// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetails (obfuscated members as the app calls them).
// The store stand-in never returns any.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    /** Product type. */
    public String a() {
        return b.optString("type");
    }

    public String getType() {
        return b.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
