// Stand-in for AppLovin SDK MaxAd: only a type here.
package com.applovin.mediation;

public interface MaxAd {
}
