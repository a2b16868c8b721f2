/*
 * RegistryBase subtype that holds one static HashMap shared across all uses.
 */
package com.telnolor;

import java.util.HashMap;

public abstract class CacheRegistry extends RegistryBase {

    public static final HashMap CACHE = new HashMap();

}
