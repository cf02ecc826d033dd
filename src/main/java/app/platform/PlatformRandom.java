/*
 * Each getPlatformRandom call returns a new RandomProvider; holder is the shared instance to call
 * it on.
 */
package app.platform;

import app.random.RandomProvider;
import app.random.RandomSource;

/**
 * Gives the platform's default RandomSource.
 */
public class PlatformRandom {
    public static final PlatformRandom holder = new PlatformRandom();

    public RandomSource getPlatformRandom() {
        return new RandomProvider();
    }
}
