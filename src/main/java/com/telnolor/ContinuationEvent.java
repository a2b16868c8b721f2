package com.telnolor;

/** A dispatcher a delayed continuation is resumed on (see {@link CancellableContinuation#handleEvent}). */
public interface ContinuationEvent extends Dispatcher {}
