package app.util;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Runs in every BindingActivity before its content view is set. It scales the density of the
 * application and of the activity so that the screen is 360 dp wide on any device; views inflated
 * afterwards use the scaled density.
 */
public final class ActivityInitializer {
    public static final ActivityInitializer INSTANCE = new ActivityInitializer();
    private static final float DESIGN_WIDTH_DP = 360f;
    private float systemDensity;
    private float systemScaledDensity;

    private ActivityInitializer() {
    }

    public final void init(Activity activity, Application application) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // The device's own values are kept from the first call, so the font scale stays in ratio.
        if (this.systemDensity == 0) {
            this.systemDensity = appMetrics.density;
            this.systemScaledDensity = appMetrics.scaledDensity;
        }
        float density = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        float scaledDensity = density * (this.systemScaledDensity / this.systemDensity);
        int densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
        apply(appMetrics, density, scaledDensity, densityDpi);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
