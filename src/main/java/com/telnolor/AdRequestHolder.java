/*
 * A final request holder that passes its unit and both flags unchanged to AdRequestBase.
 */
package com.telnolor;

public final class AdRequestHolder extends AdRequestBase {

    public AdRequestHolder(AdUnit adUnit, boolean preload, boolean requestListener) {
        super(adUnit, preload, requestListener);
    }
}
