package util;

import android.content.res.Resources;

/**
 * Converts sizes with the display density of the system resources.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
