// Stand-in for AppLovin SDK AppLovinAdView: only a type here.
package com.applovin.adview;

public class AppLovinAdView {
}
