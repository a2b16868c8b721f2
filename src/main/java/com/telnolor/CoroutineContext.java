package com.telnolor;

/** The app's name for kotlin.coroutines.CoroutineContext. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {}
