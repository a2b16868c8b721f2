package com.telnolor;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    // XORs the data in place with the repeating key and decodes the result as UTF-8.
    public static String xorToString(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;

        int keyIndex = 0;
        for (int i = 0; i < dataLength; i++) {
            // Wraps the key index; with a key of length 3 the indices run 0, 1, 2, 0, 1.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }

        return new String(data, StandardCharsets.UTF_8);
    }
}
