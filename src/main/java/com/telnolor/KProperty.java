package com.telnolor;

/** The app's name for kotlin.reflect.KProperty. */
public interface KProperty extends kotlin.reflect.KProperty {}
