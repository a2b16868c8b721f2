package com.telnolor;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Contract for keys that compare by value and can also write themselves into a MessageDigest; UTF8
 * is a shared charset constant for implementations.
 */
public interface DigestableKey {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
