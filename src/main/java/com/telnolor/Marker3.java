/*
 * Interface with no members; implementing it adds nothing but the type.
 */
package com.telnolor;

public interface Marker3 {

}
