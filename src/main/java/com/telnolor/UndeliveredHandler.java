package com.telnolor;

/** What a channel calls with an element it could not deliver. */
public interface UndeliveredHandler extends Function1 {}
