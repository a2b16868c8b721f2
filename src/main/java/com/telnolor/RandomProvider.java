/*
 * Holds one java.util.Random behind DEFAULT; the private constructor keeps DEFAULT the only
 * instance, so all callers share one generator.
 */
package com.telnolor;

import java.util.Random;

/** The default source of random numbers. */
public final class RandomProvider {
    public static final RandomProvider DEFAULT = new RandomProvider();
    private final Random random = new Random();

    private RandomProvider() {
    }

    public Random getRandom() {
        return random;
    }
}
