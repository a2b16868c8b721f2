// Stand-in for AppLovin SDK internal class com.applovin.impl.a_2: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class a_2 {
    public void b() {
    }
}
