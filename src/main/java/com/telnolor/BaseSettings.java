/*
 * An ad config provider that also carries a version code.
 */
package com.telnolor;

public abstract class BaseSettings extends AdConfigProvider {
    public int versionCode;
}
