/*
 * List type that can also present its contents as ByteStringValue entries.
 */
package com.telnolor;

import java.util.List;

public interface ByteStringList extends List {
    List<ByteStringValue> asByteStringList();
}
