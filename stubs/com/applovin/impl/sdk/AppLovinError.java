// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.AppLovinError: only a type here.
package com.applovin.impl.sdk;

public class AppLovinError {
}
