// Stand-in for AppLovin SDK internal class com.applovin.impl.u: only a type here.
package com.applovin.impl;

public class u {
}
