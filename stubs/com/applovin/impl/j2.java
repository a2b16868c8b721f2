// Stand-in for AppLovin SDK internal class com.applovin.impl.j2: only a type here.
package com.applovin.impl;

public class j2 {
}
