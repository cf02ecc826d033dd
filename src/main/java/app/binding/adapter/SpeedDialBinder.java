package app.binding.adapter;

import com.fennetec.apkmanager.R;
import com.leinardi.android.speeddial.SpeedDialView;

import kotlin.jvm.internal.Intrinsics;

/**
 * SpeedDialBinder is a helper class used to handle the binding of SpeedDialView object.
 * It sets the rotation angle, the menu and the action listener of the SpeedDialView.
 */
public final class SpeedDialBinder {

    public static final SpeedDialBinder INSTANCE = new SpeedDialBinder();

    private SpeedDialBinder() {}

    /**
     * Sets up the speed dial view with the desired settings.
     *
     * @param speedDialView The speed dial view
     * @param animate Not used
     * @param fromExplorer Selects menu_speed_dial when true, otherwise menu_speed_dial_apk
     * @param listener Listener for the action selection in the speed dial menu
     */
    public static void setupSpeedDial(SpeedDialView speedDialView, boolean animate, boolean fromExplorer, SpeedDialView.OnActionSelectedListener listener) {
        Intrinsics.checkNotNullParameter(speedDialView, "speedDialView");
        speedDialView.setMainFabAnimationRotateAngle(90);
        speedDialView.inflate(fromExplorer ? R.menu.menu_speed_dial : R.menu.menu_speed_dial_apk);
        if (listener != null) {
            speedDialView.setOnActionSelectedListener(listener);
        }
    }

}
