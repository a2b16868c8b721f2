// Stand-in for AppLovin SDK internal class com.applovin.impl.r2: only a type here.
package com.applovin.impl;

public class r2 {
}
