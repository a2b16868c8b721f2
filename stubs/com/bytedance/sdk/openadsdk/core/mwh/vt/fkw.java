// Stand-in for Pangle SDK fkw: only a type here.
package com.bytedance.sdk.openadsdk.core.mwh.vt;

public class fkw {
}
