// Stand-in for AppLovin SDK MaxAdListener: only a type here.
package com.applovin.mediation;

public interface MaxAdListener {
}
