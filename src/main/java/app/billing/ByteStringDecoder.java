/*
 * Holds one shared StringDecoder built at class load and forwards decode calls to
 * StringDecoder.xorToString with both arrays.
 */
package app.billing;

import com.telnolor.StringDecoder;

public final class ByteStringDecoder {
    public static final StringDecoder helper;

    static {
        StringDecoder decoder = new StringDecoder();
        helper = decoder;
    }

    public static String decode(byte[] encoded, byte[] otherPart) {
        return StringDecoder.xorToString(encoded, otherPart);
    }
}
