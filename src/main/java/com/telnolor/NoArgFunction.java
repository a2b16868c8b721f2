package com.telnolor;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (kotlin Function0), usable as a lazy's initializer. */
public interface NoArgFunction extends Function0<Object>, Initializer {}
