package com.telnolor;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns plain text into the password form AesStringDecryptor takes (the app key from the package name).
 */
public final class StringCodec {
    /**
     * Fixed UTF-8 keeps the bytes independent of the device's default charset.
     */
    public static String encode(String text) {
        // Flag 2 is Base64.NO_WRAP.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), 2);
    }
}
