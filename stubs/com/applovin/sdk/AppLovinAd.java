// Stand-in for AppLovin SDK AppLovinAd: only a type here.
package com.applovin.sdk;

public interface AppLovinAd {
}
