// Stand-in for AppLovin SDK MaxError: only a type here.
package com.applovin.mediation;

public interface MaxError {
}
