package com.telnolor;

/** The app's name for kotlin.jvm.functions.Function0. */
public interface InvokableFunction extends kotlin.jvm.functions.Function0<Object> {}
