package app.binding.adapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * FabBinder is a class that provides a binding method that switches
 * a FloatingActionButton object between its two states.
 */
public final class FabBinder {

    /**
     * Publicly accessible instance of the FabBinder class.
     */
    public static final FabBinder INSTANCE = new FabBinder();

    private FabBinder() {
    }

    /**
     * Switches the FloatingActionButton object based on the given boolean value.
     * If fabExpand is true, the button is shown (`show()`).
     * If fabExpand is false, the button is hidden (`hide()`).
     *
     * @param floatingActionButton The FloatingActionButton object to switch.
     * @param fabExpand The boolean value selecting which of the two methods is called.
     */
    public static void setFabExpanded(FloatingActionButton floatingActionButton, boolean fabExpand) {
        Intrinsics.checkNotNullParameter(floatingActionButton, "floatingActionButton");
        if (fabExpand) {
            floatingActionButton.show();
            return;
        }
        floatingActionButton.hide();
    }
}
