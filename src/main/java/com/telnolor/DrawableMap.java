package com.telnolor;

import java.util.LinkedHashMap;

/**
 * Drawable name to drawable id; keeps the order the entries were put in.
 */
public final class DrawableMap extends LinkedHashMap<String, Integer> {
}
