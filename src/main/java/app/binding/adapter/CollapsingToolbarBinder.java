package app.binding.adapter;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * CollapsingToolbarBinder is a class that provides data binding methods for the CollapsingToolbarLayout class.
 * Specifically, it allows for the binding of collapsed and expanded title text colors to a CollapsingToolbarLayout.
 */
public final class CollapsingToolbarBinder {
    /**
     * Publicly accessible instance of the CollapsingToolbarBinder class.
     */
    public static final CollapsingToolbarBinder INSTANCE = new CollapsingToolbarBinder();

    /**
     * Private constructor for the CollapsingToolbarBinder class.
     */
    private CollapsingToolbarBinder() {
        super();
    }

    /**
     * Binds the collapsed and expanded title text colors to the CollapsingToolbarLayout.
     * @param collapsingToolbarLayout The CollapsingToolbarLayout to bind the text colors to.
     * @param collapsedTextColor The color for the collapsed title text.
     * @param expandedTextColor The color for the expanded title text.
     */
    public static void setTitleColors(CollapsingToolbarLayout collapsingToolbarLayout, int collapsedTextColor, int expandedTextColor) {
        Intrinsics.checkNotNullParameter(collapsingToolbarLayout, "collapsingToolbarLayout");
        collapsingToolbarLayout.setCollapsedTitleTextColor(collapsedTextColor);
        collapsingToolbarLayout.setExpandedTitleColor(expandedTextColor);
    }
}
