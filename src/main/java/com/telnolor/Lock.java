package com.telnolor;

/** The app's name for kotlinx.coroutines.sync.Mutex. */
public interface Lock extends kotlinx.coroutines.sync.Mutex {}
