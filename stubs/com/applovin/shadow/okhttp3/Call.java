// Stand-in for AppLovin SDK Call: only a type here.
package com.applovin.shadow.okhttp3;

public interface Call {
}
