package com.telnolor;

import kotlin.coroutines.CoroutineContext;

/** A name the compiled code uses for a coroutine dispatcher (see {@link CoroutineDispatcher}). */
public interface Dispatcher extends CoroutineContext {}
