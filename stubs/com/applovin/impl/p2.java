// Stand-in for AppLovin SDK internal class com.applovin.impl.p2: only a type here.
package com.applovin.impl;

public class p2 {
}
