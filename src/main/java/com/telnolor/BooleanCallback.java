/*
 * Single callback that receives an enabled or disabled flag.
 */
package com.telnolor;

public interface BooleanCallback {
    void setEnabled(boolean enabled);
}
