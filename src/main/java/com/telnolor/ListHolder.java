/*
 * Wraps a list in a final field and keeps the caller's reference as given.
 */
package com.telnolor;

import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(List list) {
        this.items = list;
    }
}
