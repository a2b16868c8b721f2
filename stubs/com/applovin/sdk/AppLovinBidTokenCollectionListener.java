// Stand-in for AppLovin SDK AppLovinBidTokenCollectionListener: only a type here.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
