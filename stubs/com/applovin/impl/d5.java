// Stand-in for AppLovin SDK internal class com.applovin.impl.d5: only a type here.
package com.applovin.impl;

public class d5 {
}
