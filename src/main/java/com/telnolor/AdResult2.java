/*
 * Empty marker interface with no methods; it only tags implementing types.
 */
package com.telnolor;

public interface AdResult2 {
}
