package com.telnolor;

/** The app's name for kotlinx.coroutines.flow.SharedFlow. */
public interface SharedFlow extends Flow, kotlinx.coroutines.flow.SharedFlow {}
