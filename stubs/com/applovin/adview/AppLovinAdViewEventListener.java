// Stand-in for AppLovin SDK AppLovinAdViewEventListener: only a type here.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
