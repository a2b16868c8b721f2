// Stand-in for Vungle SDK internal class com.vungle.ads.internal.model.Placement: only a type here.
package com.vungle.ads.internal.model;

public class Placement {
}
