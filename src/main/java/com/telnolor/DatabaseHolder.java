/*
 * Interface with no members, usable only as a type tag.
 */
package com.telnolor;

public interface DatabaseHolder {
}
