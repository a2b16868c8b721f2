/*
 * Load parameters; adUnit is a separate field from the inherited unit.
 */
package com.telnolor;

public final class AdRequestParams extends AdRequest2 {
    public AdUnit adUnit;
    public boolean autoLoad;
    public boolean expired;
}
