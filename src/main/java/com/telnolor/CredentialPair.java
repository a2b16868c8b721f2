package com.telnolor;

public final class CredentialPair {
    public final ProductDetailsInfo credential;
    public final String tokenValue;

    public CredentialPair(final AdUnit token) {
        this.credential = (ProductDetailsInfo)token.credential;
        this.tokenValue = (String)token.token;
    }

}
