/*
 * parse ignores the reader and returns a parser whose nextRequestMillis is zero.
 */
package com.telnolor;

import java.io.BufferedReader;

public final class ResponseParser {
    public long nextRequestMillis;

    public static ResponseParser parse(BufferedReader reader) {
        return new ResponseParser();
    }
}
