package com.telnolor;

/** The app's name for kotlin.jvm.functions.Function1. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {}
