/*
 * Subtype of kotlinx CoroutineScope that adds no members.
 */
package com.telnolor;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeApi extends CoroutineScope {}
