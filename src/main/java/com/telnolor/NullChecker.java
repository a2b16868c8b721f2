/*
 * Holds string helpers and failure helpers. The four failure methods all end in
 * throwUninitialized, which ignores its arguments and throws with a fixed message, so none of them
 * returns normally.
 */
package com.telnolor;

/**
 * Failure paths for unset lateinit properties. The property name is hidden in the emptied arrays
 * and is not decoded; the exception carries no name.
 */
public final class NullChecker {
    private NullChecker() {
    }

    public static void throwUninitialized(Object decoder, byte[] data, byte[] key) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property has not been initialized");
    }

    public static void reportUninitialized(Object decoder, byte[] data, byte[] key) {
        throwUninitialized(decoder, data, key);
    }

    public static void reportNull(Object decoder, byte[] data, byte[] key) {
        throwUninitialized(decoder, data, key);
    }

    public static void fail(Object decoder, byte[] data, byte[] key) {
        throwUninitialized(decoder, data, key);
    }

    /**
     * Example: startBuilder("x=") then appendAndBuild(sb, 5, ';') gives "x=5;".
     */
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Appends to the builder passed in, so reusing it keeps the earlier text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
