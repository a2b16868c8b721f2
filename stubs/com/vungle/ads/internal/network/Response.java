// Stand-in for Vungle SDK internal class com.vungle.ads.internal.network.Response: only a type here.
package com.vungle.ads.internal.network;

public class Response {
}
