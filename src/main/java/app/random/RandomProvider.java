/*
 * Supplies AbstractRandom with the Random held by a RandomHolder, and throws on access if the
 * holder returns null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends AbstractRandom {
    private final RandomHolder randomStorage = new RandomHolder();

    @Override
    public Random getRandom() {
        Random random = this.randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
