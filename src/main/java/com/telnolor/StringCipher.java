package com.telnolor;

/**
 * The XOR string decoder under another name; see StringDecoder.xorToString.
 */
public final class StringCipher {
    /**
     * Same result as XorDecoder.decode; both only forward their arguments.
     */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.xorToString(data, key);
    }
}
