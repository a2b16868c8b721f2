package com.telnolor;

import kotlin.jvm.functions.Function1;

/** What a channel calls with an element it could not deliver. */
public interface UndeliveredHandler extends Function1<Object, Object> {}
