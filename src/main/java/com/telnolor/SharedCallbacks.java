/*
 * Merges BaseCallbacks and ExtraCallbacks into one type without adding members.
 */
package com.telnolor;

public interface SharedCallbacks extends BaseCallbacks, ExtraCallbacks {}
