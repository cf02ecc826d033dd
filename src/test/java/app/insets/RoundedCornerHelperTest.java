/*
 * Builds WindowInsets holding a single top-left rounded corner with radius 24 and center (30, 30).
 * It checks that RoundedCornerHelper.roundedCornerAt returns that corner's values, and returns
 * null for a position where no corner was set.
 */
package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.RoundedCorner;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundedCornerHelperTest {
    @Test
    public void readsCornerBackFromInsetsAndNullWhenMissing() {
        WindowInsets insets = new WindowInsets.Builder()
                .setRoundedCorner(RoundedCorner.POSITION_TOP_LEFT, new RoundedCorner(RoundedCorner.POSITION_TOP_LEFT, 24, 30, 30))
                .build();

        RoundedCorner corner = RoundedCornerHelper.roundedCornerAt(insets, RoundedCorner.POSITION_TOP_LEFT);
        assertEquals(24, corner.getRadius());
        assertEquals(30, corner.getCenter().x);
        assertNull(RoundedCornerHelper.roundedCornerAt(insets, RoundedCorner.POSITION_BOTTOM_RIGHT));
    }
}
