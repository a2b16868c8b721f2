package com.telnolor;

/**
 * A shape layer's content model (a fill, a group, ...), as Coroutines.parseShape reads it.
 */
public interface ContentFill {
}
