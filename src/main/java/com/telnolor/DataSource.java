package com.telnolor;

/**
 * A media data source (a path or URL) for the video player.
 */
public final class DataSource {
    /**
     * Stored as given; the path or URL is not checked or parsed here.
     */
    public final String path;

    public DataSource(String path) {
        this.path = path;
    }
}
