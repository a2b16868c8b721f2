// Stand-in for AppLovin SDK AppLovinAdVideoPlaybackListener: only a type here.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
