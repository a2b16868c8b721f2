// Stand-in for Google UMP FormError; only a type here (no consent request ever fails).
package com.google.android.ump;

public final class FormError {
}
