package com.telnolor;

/** A part of kotlin's collection extensions that AbstractEventBase builds on; the calls go to kotlin.collections.CollectionsKt. */
public class CollectionUtil {
}
