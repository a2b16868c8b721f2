package com.telnolor;

/** Key of the exception handler in a coroutine context (kotlinx's CoroutineExceptionHandler.Key). */
public interface ExceptionHandlerKey {}
