/*
 * A mutable holder for one remote-config key string.
 */
package com.telnolor;

public final class RemoteConfigData {
    public String key;
}
