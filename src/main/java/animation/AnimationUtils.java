package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** Shared interpolators and interpolation helpers for animations. */
public class AnimationUtils {

    /** Linear interpolator. */
    public static final TimeInterpolator LINEAR_INTERPOLATOR =
            new LinearInterpolator();

    public static final TimeInterpolator FAST_OUT_SLOW_IN =
            new FastOutSlowInInterpolator();

    public static final TimeInterpolator FAST_OUT_LINEAR_IN =
            new FastOutLinearInInterpolator();

    public static final TimeInterpolator LINEAR_OUT_SLOW_IN =
            new LinearOutSlowInInterpolator();

    public static final TimeInterpolator DECELERATE_INTERPOLATOR =
            new DecelerateInterpolator();

    /**------------------------------------------------------------------
     * Interpolation utilites: Linear, In Range, Lerp Int
     *
     *------------------------------------------------------------------*/

    /** Linearly interpolate between a start value and an end value. */
    public static float lerp(float startValue, float endValue,
                             float alpha) {
        // Alpha is not clamped. For example, lerp(10, 20, 0.25) gives 12.5, while an alpha of 1.5
        // gives 25.
        return startValue + alpha * (endValue - startValue);
    }

    /** Linearly interpolate between a start value and an end value given a set range limit. */
    public static float lerpInRange(float startValue, float endValue, float range_min, float range_max, float range_val) {

        // Equal bounds never reach the division: a value at or below min returns startValue, and
        // anything above it returns endValue.
        if( range_val <= range_min) // If the min was undercut return min value
            return startValue;
        if( range_val >= range_max) // If the max was exceeded return max value
            return endValue;

        // Linearly interpolate between a start value and an end value
        float alpha = (range_val - range_min) / (range_max - range_min);
        return lerp(startValue, endValue, alpha);
    }

    /** Linearly interpolate between a start value and an end value.
     * Rounds the result to the closes integer. **/
    public static int lerpInt(int startValue, int endValue,
                              float alpha) {
        // Only the offset is rounded. For example, lerpInt(0, 10, 0.26) rounds 2.6 to 3 and
        // returns 3.
        return (int)(startValue + Math.round(alpha * (endValue - startValue)));
    }

}
