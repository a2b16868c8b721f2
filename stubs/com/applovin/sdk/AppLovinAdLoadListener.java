// Stand-in for AppLovin SDK AppLovinAdLoadListener: only a type here.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
