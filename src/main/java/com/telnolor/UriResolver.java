/*
 * Single-method contract that maps an Android Uri to a ResolvedUri.
 */
package com.telnolor;

import android.net.Uri;

public interface UriResolver {
    ResolvedUri resolve(Uri uri);
}
