// Stand-in for AppLovin SDK internal class com.applovin.impl.adview.a_2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.adview;

import android.content.DialogInterface;

public class a_2 {
    public static void s(a_2 a_2, DialogInterface dialogInterface) {
    }

    public static void o(a_2 a_2, String text, String text2) {
    }
}
