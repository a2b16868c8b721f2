// Stand-in for AppLovin SDK internal class com.applovin.impl.k0: only a type here.
package com.applovin.impl;

public class k0 {
}
