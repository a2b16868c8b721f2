/*
 * A raw-typed HashMap subclass that adds no members of its own.
 */
package com.telnolor;

import java.util.HashMap;

public final class IdMap extends HashMap {
}
