/*
 * Checks the interpolation helpers of AnimationUtils and the CHILDREN_ALPHA property, using exact
 * float equality with values worked out from the inputs.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsTest {
    @Test
    public void lerpHelpers() {
        // 10 + (20 − 10) × 0.25 = 12.5. A fraction of 1.5 gives 25, beyond the end, so lerp does
        // not clamp.
        assertEquals(12.5f, AnimationUtils.lerp(10, 20, 0.25f), 0f);
        assertEquals(25f, AnimationUtils.lerp(10, 20, 1.5f), 0f);
        // 2 is halfway through 0..4, so the result is halfway from 10 to 20, which is 15.
        assertEquals(15f, AnimationUtils.lerpInRange(10, 20, 0, 4, 2), 0f);
        // 10 × 0.26 = 2.6, and the expected 3 shows that lerpInt rounds rather than truncates.
        assertEquals(3, AnimationUtils.lerpInt(0, 10, 0.26f));
        // The accelerating and decelerating curves sit below and above the straight line at the midpoint.
        assertTrue(AnimationUtils.FAST_OUT_LINEAR_IN.getInterpolation(0.5f) < 0.5f);
        assertTrue(AnimationUtils.LINEAR_OUT_SLOW_IN.getInterpolation(0.5f) > 0.5f);
    }

    @Test
    public void lerpInRangeClampsOutsideItsRange() {
        // Below the range the result is the start value and above it the end value. An empty range
        // such as 3..3 yields the start value, 10.
        assertEquals(10f, AnimationUtils.lerpInRange(10, 20, 0, 4, -1), 0f);
        assertEquals(20f, AnimationUtils.lerpInRange(10, 20, 0, 4, 9), 0f);
        assertEquals(10f, AnimationUtils.lerpInRange(10, 20, 3, 3, 3), 0f);
    }

    @Test
    public void childrenAlphaSetsAndReadsGroupAlpha() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        View a = new View(group.getContext());
        View b = new View(group.getContext());
        group.addView(a);
        group.addView(b);
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);

        // Setting the group's value sets each child's alpha and leaves the group's own alpha at 1.
        // Reading it back returns the children's value.
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.3f);
        assertEquals(0.3f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        assertEquals(0.3f, a.getAlpha(), 0f);
        assertEquals(0.3f, b.getAlpha(), 0f);
        assertEquals(1f, group.getAlpha(), 0f);
    }
}
