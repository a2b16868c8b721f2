package com.telnolor;

/** A function of no arguments (kotlin Function0), usable as a lazy's initializer. */
public interface NoArgFunction extends InvokableFunction, Initializer {}
