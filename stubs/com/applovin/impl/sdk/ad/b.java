// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.ad.b: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;
import com.applovin.impl.h5;
import org.json.JSONArray;

public class b {
    public static Object a(Object adControllerFunction, h5 h5) {
        return null;
    }

    public static Object x(b b, MotionEvent motionEvent, h5 h5) {
        return null;
    }

    public static Object L(b b, h5 h5) {
        return null;
    }

    public static Object y(b b, h5 h5) {
        return null;
    }

    public static Object c(b b, h5 h5) {
        return null;
    }

    public static Object M(b b, h5 h5) {
        return null;
    }

    public static Object w(b b, h5 h5) {
        return null;
    }

    public static Object G(b b, h5 h5) {
        return null;
    }

    public static Object K(b b, h5 h5) {
        return null;
    }

    public static Object H(b b, h5 h5) {
        return null;
    }

    public static Object F(b b, h5 h5) {
        return null;
    }

    public static Object E(b b, h5 h5) {
        return null;
    }

    public static Object B(b b, JSONArray jSONArray) {
        return null;
    }

    public static Object A(b b, h5 h5) {
        return null;
    }

    public static Object C(b b, h5 h5) {
        return null;
    }

    public static void v(String text, h5 h5) {
    }
}
