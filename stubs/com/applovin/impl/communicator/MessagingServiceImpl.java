// Stand-in for AppLovin SDK internal class com.applovin.impl.communicator.MessagingServiceImpl: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl communicatorMessageImpl) {
    }
}
