// Stand-in for AppLovin SDK AppLovinAdClickListener: only a type here.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
