// Stand-in for Mintegral SDK c: only a type here.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class c {
}
