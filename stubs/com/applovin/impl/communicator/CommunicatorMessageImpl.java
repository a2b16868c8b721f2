// Stand-in for AppLovin SDK internal class com.applovin.impl.communicator.CommunicatorMessageImpl: only a type here.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
