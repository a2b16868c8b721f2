/*
 * Pairs a value class with a method turning its instances into ValueAdapter objects.
 */
package com.telnolor;

public interface TypeHandler<T> {
    Class<T> getValueClass();

    ValueAdapter toAdapter(T t);
}
