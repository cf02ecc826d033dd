package app.binding.adapter;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * ToolbarBinder is a class that contains a binding adapter for binding a Toolbar's onClick listeners.
 * This class contains a single static method, bindToolbar, which takes a Toolbar object, a Toolbar.OnMenuItemClickListener object,
 * and an OnClickListener object and binds them to the Toolbar's setOnMenuItemClickListener and setNavigationOnClickListener.
 */
public final class ToolbarBinder {
    public static final ToolbarBinder INSTANCE = new ToolbarBinder();

    private ToolbarBinder() {
    }

    /**
     * Binds a Toolbar's onClick listeners with the given Toolbar object, Toolbar.OnMenuItemClickListener object,
     * and OnClickListener object.
     *
     * @param toolbar         The Toolbar object to bind to.
     * @param menuListener    The Toolbar.OnMenuItemClickListener object to bind to the Toolbar's setOnMenuItemClickListener method.
     * @param navigationListener The OnClickListener object to bind to the Toolbar's setNavigationOnClickListener method.
     */
    public static void bindToolbar(Toolbar toolbar, Toolbar.OnMenuItemClickListener menuListener, View.OnClickListener navigationListener) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        if (menuListener != null) {
            toolbar.setOnMenuItemClickListener(menuListener);
        }
        if (navigationListener != null) {
            toolbar.setNavigationOnClickListener(navigationListener);
        }
    }

}
