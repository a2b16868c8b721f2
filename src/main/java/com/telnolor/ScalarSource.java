package com.telnolor;

public interface ScalarSource extends CoroutineContextElement {

}
