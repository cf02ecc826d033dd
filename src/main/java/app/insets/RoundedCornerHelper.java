/*
 * Wraps WindowInsets.getRoundedCorner, returning the rounded corner the insets report at the given
 * position.
 */
package app.insets;

import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Helper for WindowInsets.getRoundedCorner().
 */
public final class RoundedCornerHelper {
    public static RoundedCorner roundedCornerAt(WindowInsets insets, int position) {
        return insets.getRoundedCorner(position);
    }
}
