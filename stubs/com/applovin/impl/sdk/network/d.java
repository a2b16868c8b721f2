// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.network.d: only a type here.
package com.applovin.impl.sdk.network;

public class d {
}
