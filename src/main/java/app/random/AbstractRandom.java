package app.random;

import java.util.Random;

/**
 * A RandomSource backed by a java.util.Random that subclasses supply.
 */
public abstract class AbstractRandom extends RandomSource {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int bound) {
        return getRandom().nextInt(bound);
    }
}
