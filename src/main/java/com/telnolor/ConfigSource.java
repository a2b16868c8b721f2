/*
 * Empty marker interface that declares no methods.
 */
package com.telnolor;

public interface ConfigSource {
}
