// Stand-in for AppLovin SDK AppLovinFullscreenAdViewObserver: only a type here.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
