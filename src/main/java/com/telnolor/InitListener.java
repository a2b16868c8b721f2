/*
 * An empty interface that declares no methods.
 */
package com.telnolor;

public interface InitListener {
}
