// Stand-in for AppLovin SDK internal class com.applovin.impl.g1: only a type here.
package com.applovin.impl;

public class g1 {
}
