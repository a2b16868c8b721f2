package com.telnolor;

import android.view.ViewGroup;

/**
 * A container's load answer: binds the container to the manager's holder under its tag.
 */
public final class ContainerLoadCallback {
    public final BaseAdManager2 manager;
    public final String tag;
    public final ViewGroup container;

    public ContainerLoadCallback(BaseAdManager2 manager, String tag, ViewGroup container) {
        this.manager = manager;
        this.tag = tag;
        this.container = container;
    }

    public void onLoaded() {
        // The tag given at construction picks the holder the container is bound under.
        this.manager.bindContainer(this.container, this.tag);
    }
}
