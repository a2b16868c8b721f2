// Stand-in for AppLovin SDK internal class com.applovin.impl.c3: only a type here.
package com.applovin.impl;

public class c3 {
}
