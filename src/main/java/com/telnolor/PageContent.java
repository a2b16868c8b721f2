/*
 * Holds one parsed page config, null until assigned.
 */
package com.telnolor;

public final class PageContent {
    public PageConfig config;
}
