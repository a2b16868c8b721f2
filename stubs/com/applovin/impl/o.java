// Stand-in for AppLovin SDK internal class com.applovin.impl.o: only a type here.
package com.applovin.impl;

public class o {
}
