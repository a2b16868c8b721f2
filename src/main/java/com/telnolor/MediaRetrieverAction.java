/*
 * Single-method hook that takes a MediaMetadataRetriever and an untyped value.
 */
package com.telnolor;

import android.media.MediaMetadataRetriever;

public interface MediaRetrieverAction {
    void apply(MediaMetadataRetriever retriever, Object value);
}
