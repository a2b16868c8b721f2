/*
 * Empty type with no members, carrying no data or behaviour.
 */
package com.telnolor;

public class PreloadRequest {
}
