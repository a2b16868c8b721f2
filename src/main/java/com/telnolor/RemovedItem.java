/*
 * Marks a list node as removed by wrapping it, and toString renders it as Removed[node].
 */
package com.telnolor;

public final class RemovedItem {

    public final ListNode node;

    public RemovedItem(ListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + node + "]";
    }
}
