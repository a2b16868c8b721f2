// Stand-in for AppLovin SDK internal class com.applovin.impl.c5: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl;

public class c5 {
    public static class a_2 {
    }
}
