package com.telnolor;

/** The app's name for kotlin.properties.ReadWriteProperty. */
public interface ReadWriteProperty extends kotlin.properties.ReadWriteProperty {}
