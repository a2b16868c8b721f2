package com.telnolor;

public interface Mapper extends BaseListener {
    /**
     * Maps one value to another; nothing here fixes null handling.
     */
    Object invoke(Object obj);
}
