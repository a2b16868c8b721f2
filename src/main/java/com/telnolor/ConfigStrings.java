/*
 * Computes decodedKey once at class load by XOR-decoding a byte array with StringDecoder. Reading
 * ByteStringDecoder.helper first forces that class to initialize.
 */
package com.telnolor;

import app.billing.ByteStringDecoder;

public abstract class ConfigStrings {
    public static final String decodedKey;

    static {
        byte[] keyBytes = {};
        ByteStringDecoder.helper.getClass();
        decodedKey = StringDecoder.xorToString(keyBytes, new byte[]{});
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
    }
}
