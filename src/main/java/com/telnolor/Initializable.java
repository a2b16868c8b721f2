/*
 * Declares a single initialize() callback with no arguments and no result.
 */
package com.telnolor;

public interface Initializable {
    void initialize();
}
