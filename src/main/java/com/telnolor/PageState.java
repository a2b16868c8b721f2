package com.telnolor;

/**
 * The house-ad page: its remote config value, parsed config and loaded content.
 */
public final class PageState {
    public static PageState instance;
    public PageContent content;
    public String value;
    public Object result;
    public PageConfig config;

    /**
     * synchronized, so two first callers cannot create two instances; later calls return the same
     * one.
     */
    public static synchronized PageState getInstance() {
        if (instance == null) {
            instance = new PageState();
        }
        return instance;
    }
}
