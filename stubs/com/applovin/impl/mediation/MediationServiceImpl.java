// Stand-in for AppLovin SDK internal class com.applovin.impl.mediation.MediationServiceImpl: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.mediation;

import com.applovin.impl.c3;
import com.applovin.impl.c5;
import com.applovin.impl.d5;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MediationServiceImpl {
    public static void b(MediationServiceImpl mediationServiceImpl, c3 c3, Long time, MaxAdListener maxAdListener) {
    }

    public static void f(MediationServiceImpl mediationServiceImpl, long time, h h, String text, d5 d5, MaxAdFormat maxAdFormat, c5.a_2 a_2, boolean flag, String text2, MaxError maxError) {
    }
}
