// Stand-in for AppLovin SDK AppLovinAdDisplayListener: only a type here.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
