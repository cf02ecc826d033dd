package app.binding.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewVisibility is a class that provides a method to set the visibility of a View object
 * by binding a boolean value to it.
 * The visibility can take values of View.VISIBLE or View.GONE, which is set based on the value of the binding.
 */
public final class ViewVisibility {
    public static final ViewVisibility INSTANCE = new ViewVisibility();

    /**
     * Private constructor to enforce the use of static methods of this class.
     */
    private ViewVisibility() {
    }

    /**
     * Set the visibility of a View object by binding a boolean value to it.
     *
     * @param view    The View object to set the visibility of.
     * @param visible If true, the View's visibility will be set to View.VISIBLE.
     *                If false, the View's visibility will be set to View.GONE.
     */
    public static void setVisible(View view, final boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
