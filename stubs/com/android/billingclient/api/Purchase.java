// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (obfuscated members as the app calls them).
// Only a test's own call makes one; the store stand-in never delivers any.
package com.android.billingclient.api;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    /**
     * Null or malformed JSON leaves an empty object here, so every getter falls back to its
     * default, whereas the Play Billing constructor throws JSONException.
     */
    public Purchase(String json, String signature) {
        this.a = json;
        this.b = signature;
        JSONObject object;
        try {
            object = new JSONObject(json == null ? "" : json);
        } catch (JSONException e) {
            object = new JSONObject();
        }
        this.c = object;
    }

    /** Order id. */
    public String a() {
        String id = c.optString("orderId");
        return id.isEmpty() ? null : id;
    }

    /** Product ids. */
    public ArrayList<String> b() {
        ArrayList<String> list = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                list.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            list.add(c.optString("productId"));
        }
        return list;
    }

    /** Purchase state: 1 purchased, 2 pending. */
    public int c() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    /** Purchase token. */
    public String d() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) o;
        return String.valueOf(a).equals(other.a) && String.valueOf(b).equals(other.b);
    }

    @Override
    public int hashCode() {
        return String.valueOf(a).hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
