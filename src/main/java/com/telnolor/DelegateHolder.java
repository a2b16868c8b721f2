/*
 * Exposes one underlying object through getDelegate, typed only as Object.
 */
package com.telnolor;

public interface DelegateHolder {
    Object getDelegate();
}
