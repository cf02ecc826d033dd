/*
 * Checks that the default RandomSource is a RandomProvider, and that both the default and the
 * companion give ints from 0 up to but not including the bound over 200 draws. The check that more
 * than one value was seen guards against a source that always returns the same number.
 */
package app.random;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void defaultAndCompanionGiveIntsBelowBound() {
        assertTrue(RandomSource.getDefault() instanceof RandomProvider);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            int a = RandomSource.getDefault().nextIntBelow(7);
            int b = RandomSource.Companion.nextIntBelow(3);
            assertTrue(a >= 0 && a < 7 && b >= 0 && b < 3);
            seen.add(a);
        }
        assertTrue(seen.size() > 1);
    }
}
