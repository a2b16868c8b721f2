// Stand-in for AppLovin SDK AppLovinPostbackListener: only a type here.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
