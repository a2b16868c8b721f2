package com.telnolor;

import app.billing.ByteStringDecoder;

public abstract class ConfigStrings {
    public static final String decodedKey;

    static {
        byte[] keyBytes = {};
        ByteStringDecoder.helper.getClass();
        decodedKey = ByteStrings.decode(keyBytes, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
