package com.telnolor;

/**
 * Adds no members; all behaviour comes from CoroutineScope.
 */
public interface CoroutineScopeApi extends CoroutineScope {}
