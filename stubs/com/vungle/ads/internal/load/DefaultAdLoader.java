// Stand-in for Vungle SDK internal class com.vungle.ads.internal.load.DefaultAdLoader: only a type here.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
