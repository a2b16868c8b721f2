/*
 * Finds MediaStore image thumbnails for a content URI and also serves as the factory and resolver
 * that build loaders and fetchers around this lookup.
 */
package com.telnolor;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ThumbnailLoader implements ContentQuerier, ModelLoaderFactory, UriResolver {
    public static final String[] THUMBNAIL_PROJECTION = {"_data"};
    public final ContentResolver resolver;

    public ThumbnailLoader(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override
    public final UriDataFetcher resolve(Uri uri) {
        // Fetchers share this resolver for their queries.
        return new ContentUriFetcher(this.resolver, uri, 1);
    }

    @Override
    public final Cursor query(Uri uri) {
        // The URI's last path segment is used as the image id, and kind = 1 is MediaStore's
        // MINI_KIND; only the _data column is returned.
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public final Decoder build(DataSource dataSource) {
        return new ThumbnailUriLoader(this);
    }
}
