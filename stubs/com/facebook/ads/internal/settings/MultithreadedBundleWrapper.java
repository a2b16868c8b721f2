// Stand-in for Meta Audience Network internal class com.facebook.ads.internal.settings.MultithreadedBundleWrapper: only a type here.
package com.facebook.ads.internal.settings;

public class MultithreadedBundleWrapper {
}
