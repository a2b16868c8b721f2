// Stand-in for AppLovin SDK internal class com.applovin.impl.mediation.ads.a_2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
