// Stand-in for Meta Audience Network internal class com.facebook.ads.internal.dynamicloading.DynamicLoader: only a type here.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
