/*
 * Parser contract that reports its target class and builds one instance from raw bytes.
 */
package com.telnolor;

public interface DataParser<T> {
    Class<T> getDataClass();

    T parse(byte[] bArr);
}
