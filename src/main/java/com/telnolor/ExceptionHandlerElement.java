package com.telnolor;

/** The app's name for a kotlinx CoroutineExceptionHandler element. */
public interface ExceptionHandlerElement extends kotlinx.coroutines.CoroutineExceptionHandler {}
