package com.telnolor;

public @interface MarkerAnnotation
{
}
