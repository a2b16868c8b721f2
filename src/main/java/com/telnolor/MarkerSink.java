package com.telnolor;

public interface MarkerSink extends BaseListener
{
}
