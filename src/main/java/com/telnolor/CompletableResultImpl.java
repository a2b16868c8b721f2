package com.telnolor;

/** Another name of {@link CompletableResult}; {@link DeferredJob} is both. */
public interface CompletableResultImpl extends CompletableResult {}
