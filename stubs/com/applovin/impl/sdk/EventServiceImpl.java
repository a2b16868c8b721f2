// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.EventServiceImpl: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    public static void b(EventServiceImpl eventServiceImpl, String text, Map map, Map map2) {
    }
}
