// Stand-in for AppLovin SDK AppLovinAdViewDisplayErrorCode: only a type here.
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
