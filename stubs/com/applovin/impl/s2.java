// Stand-in for AppLovin SDK internal class com.applovin.impl.s2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class s2 {
    public interface a_2 {
        void a(j2 j2, r2 r2);
    }
}
