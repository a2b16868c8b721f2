/*
 * Abstract type that adds nothing of its own to CollectionUtil.
 */
package com.telnolor;

public abstract class AbstractEventBase extends CollectionUtil {
}
