// Stand-in for AppLovin SDK MaxAdFormat: only a type here.
package com.applovin.mediation;

public class MaxAdFormat {
}
