/*
 * Random number source whose default instance is taken from the platform once, at class
 * initialisation. The Companion field is a DelegatingRandom that keeps no state and forwards every
 * call to that default.
 */
package app.random;

import java.io.Serializable;

import app.platform.PlatformRandom;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomSource {
    public static final DelegatingRandom Companion = new DelegatingRandom(null);
    /**
     * This value is fixed when the class initialises, so all later getDefault calls return the
     * same object.
     */
    private static final RandomSource DEFAULT_INSTANCE = PlatformRandom.holder.getPlatformRandom();

    public static final RandomSource getDefault() {
        return DEFAULT_INSTANCE;
    }

    public abstract int nextInt();

    public abstract int nextIntBelow(int bound);

    public static final class DelegatingRandom extends RandomSource implements Serializable {
        private DelegatingRandom() {}

        public DelegatingRandom(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public int nextInt() {
            // Forwarding means Companion and getDefault draw from the same underlying generator.
            return RandomSource.getDefault().nextInt();
        }

        @Override
        public int nextIntBelow(int bound) {
            return RandomSource.getDefault().nextIntBelow(bound);
        }
    }
}
