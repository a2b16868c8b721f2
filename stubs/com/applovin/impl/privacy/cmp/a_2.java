// Stand-in for AppLovin SDK internal class com.applovin.impl.privacy.cmp.a_2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.k0;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class a_2 {
    public static void g(a_2 a_2, a_2.a_3 a_3, FormError formError, k0 k0, ConsentForm consentForm) {
    }

    public static void d(k0 k0, a_2.a_3 a_3, a_2 a_2, FormError formError) {
    }

    public static class a_3 {
    }
}
