package com.telnolor;

/**
 * What to do with a value no encoder handles.
 */
public interface AnimationPolicy {
}
