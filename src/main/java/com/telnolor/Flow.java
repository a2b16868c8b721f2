package com.telnolor;

/** The app's name for kotlinx.coroutines.flow.Flow (raw, as the compiled code uses it). */
public interface Flow extends kotlinx.coroutines.flow.Flow {}
