// Stand-in for AppLovin SDK internal class com.applovin.impl.i: only a type here.
package com.applovin.impl;

public class i {
}
