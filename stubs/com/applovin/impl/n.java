// Stand-in for AppLovin SDK internal class com.applovin.impl.n: only a type here.
package com.applovin.impl;

public class n {
}
