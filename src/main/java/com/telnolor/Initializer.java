package com.telnolor;

/** What a lazy value is computed by (a {@link NoArgFunction}). */
public interface Initializer {}
