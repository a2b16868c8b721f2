/*
 * Supplies the data for one image load in a mode chosen by kind. Mode 0 turns a data-URL string
 * into a byte stream through ClientFactory, mode 1 opens a File through a FileLoader owner, and
 * any other value opens a media thumbnail for a content Uri using a ComponentContainer owner.
 * loadData keeps what it opened in data and hands it, or the exception, to the DataCallback.
 * cleanup later closes that same object, so it must run after loadData on the same instance.
 * source and owner have to match the types that the chosen kind casts them to.
 */
package com.telnolor;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class ThumbnailFetcher implements DataFetcher2 {
    public final int kind;
    public final Comparable source;
    public final Object owner;
    /**
     * Set by loadData before the callback runs, so cleanup can close it even if the callback
     * throws.
     */
    public Object data;

    public ThumbnailFetcher(final int kind, final Comparable source, final Object owner) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            default: {
                return InputStream.class;
            }
            case 1: {
                // Only kind 1 lets the owner decide the class; every other kind reports
                // InputStream.
                return ((FileLoader)this.owner).getDataClass();
            }
            case 0: {
                ((ClientFactory)this.owner).getClass();
                return InputStream.class;
            }
        }
    }

    @Override
    public final int getDataSource() {
        // Every kind returns 1.
        switch (this.kind) {
            default: {
                return 1;
            }
            case 0:
            case 1: {
                return 1;
            }
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 1: {
                final Object data = this.data;
                if (data != null) {
                    try {
                        ((FileLoader)this.owner).closeStream(data);
                    }
                    catch (IOException ex) {
                        // closing errors are ignored
                    }
                }
                return;
            }
            default: {
                final InputStream inputStream = (InputStream)this.data;
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch (IOException ex2) {
                        // closing errors are ignored
                    }
                }
                return;
            }
            // Java still matches case 0 here although it follows default; this path requires data
            // to be a ByteArrayInputStream.
            case 0: {
                if (this.data == null) {
                    return;
                }
                try {
                    ((ByteArrayInputStream)this.data).close();
                }
                catch (IOException ex3) {
                    // closing errors are ignored
                }
            }
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            default: {}
            case 1:
            case 0: {}
        }
    }

    @Override
    public final void loadData(final Priority priority, final DataCallback dataCallback) {
        switch (this.kind) {
            case 0: {
                try {
                    // Only IllegalArgumentException is turned into onLoadFailed; any other
                    // exception from decoding propagates to the caller.
                    this.data = ClientFactory.decodeDataUrl((String)this.source);
                    Object result = this.data;
                    dataCallback.onDataReady(result);
                }
                catch (IllegalArgumentException ex) {
                    dataCallback.onLoadFailed(ex);
                }
                return;
            }
            case 1: {
                try {
                    // A missing file reaches onLoadFailed through FileNotFoundException.
                    this.data = ((FileLoader)this.owner).openFileStream((File)this.source);
                    Object result = this.data;
                    dataCallback.onDataReady(result);
                }
                catch (FileNotFoundException ex2) {
                    dataCallback.onLoadFailed(ex2);
                }
                return;
            }
            default: {
                try {
                    // The stream may be null when no usable thumbnail exists, and onDataReady is
                    // then called with null.
                    this.data = this.openThumbnailStream();
                    Object result = this.data;
                    dataCallback.onDataReady(result);
                }
                catch (FileNotFoundException ex3) {
                    dataCallback.onLoadFailed(ex3);
                }
                return;
            }
        }
    }

    private final void clearCache() {
    }

    private final void resetState() {
    }

    private final void clearState() {
    }

    /**
     * Looks up a thumbnail file path for the Uri and opens that file if it exists and is
     * non-empty. When the value from DefaultDispatcher.getOrientation can be read from the
     * original content, the stream is wrapped with it; for example, an empty path or a zero-length
     * file yields null.
     */
    public InputStream openThumbnailStream() throws FileNotFoundException {
        final Uri uri = (Uri)this.source;
        final ComponentContainer componentContainer = (ComponentContainer)this.owner;
        Cursor query = null;
        String s;
        // look up the thumbnail file path for the uri
        try {
            query = ((ContentQuerier)componentContainer.querier).query(uri);
            // The path is read from column 0 of the first row; an empty or null cursor gives a
            // null path.
            if (query == null || !query.moveToFirst()) {
                s = null;
            } else {
                s = query.getString(0);
            }
        }
        catch (SecurityException ex4) {
            // Level 3 is Log.DEBUG; a SecurityException from the provider is treated as having no
            // path rather than being thrown.
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Objects.toString(uri);
            }
            s = null;
        }
        finally {
            // The cursor is closed on every path, including after a SecurityException.
            if (query != null) {
                query.close();
            }
        }
        final boolean empty = TextUtils.isEmpty((CharSequence)s);
        final ContentResolver contentResolver = (ContentResolver)componentContainer.contentResolver;
        InputStream inputStream;
        if (!empty) {
            final File file = new File(s);
            if (file.exists() && 0L < file.length()) {
                final Uri fromFile = Uri.fromFile(file);
                try {
                    inputStream = contentResolver.openInputStream(fromFile);
                }
                catch (NullPointerException ex3) {
                    // A NullPointerException from openInputStream is rethrown as
                    // FileNotFoundException, the one checked type that loadData catches.
                    throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile)
                            .initCause(ex3);
                }
            } else {
                inputStream = null;
            }
        } else {
            inputStream = null;
        }
        // read the orientation from the original content
        int g = -1;
        // Orientation is read only when a thumbnail stream was opened, and it comes from opening
        // the original Uri as a separate stream.
        if (inputStream != null) {
            InputStream openInputStream = null;
            try {
                openInputStream = contentResolver.openInputStream(uri);
                // If reading fails, g stays -1 and the thumbnail is returned unwrapped.
                g = DefaultDispatcher.getOrientation((ArrayList)componentContainer.parsers, openInputStream, (BitmapPool)componentContainer.pool);
            }
            catch (IOException | NullPointerException ex) {
                if (Log.isLoggable("ThumbStreamOpener", 3)) {
                    Objects.toString(uri);
                }
            }
            finally {
                // This second stream is closed on every path; only the thumbnail stream is
                // returned.
                if (openInputStream != null) {
                    try {
                        openInputStream.close();
                    }
                    catch (IOException ex2) {
                        // closing errors are ignored
                    }
                }
            }
        }
        // -1 means no orientation was found, so the raw stream, possibly null, is returned.
        return g != -1 ? new OrientedStream(inputStream, g) : inputStream;
    }
}
