package app.binding.adapter;

import com.google.android.material.appbar.AppBarLayout;

import f0.a_2;

import n6.Intrinsics;

/**
 * AppBarBinder is a class that provides data binding methods for handling AppBarLayout offset changes.
 * It binds an OnOffsetChangedListener to an AppBarLayout and manages the listener callbacks.
 */
public final class AppBarBinder {

    /**
     * A public static final instance of the AppBarBinder class, used to provide a single shared instance of the class for data binding.
     */
    public static final AppBarBinder INSTANCE = new AppBarBinder();

    private AppBarBinder() {
    }

    /**
     * Binds an OnOffsetChangedListener to an AppBarLayout, replacing any existing listener with the new one.
     *
     * @param appBarLayout the AppBarLayout to bind the listener to
     * @param listener the OnOffsetChangedListener to bind to the AppBarLayout
     */
    public static void bindOffsetListener(AppBarLayout appBarLayout, final AppBarLayout.g_2 listener) {
        Intrinsics.e(appBarLayout, "appBarLayout");
        if (listener != null) {
            AppBarLayout.g_2 newListener = (appBarLayout1, verticalOffset) ->
                    dispatchOffsetChanged(listener, appBarLayout1, verticalOffset);
            AppBarLayout.g_2 oldListener = a_2.a(
                    appBarLayout,
                    newListener,
                    appBarLayout.getId());
            if (oldListener != null) {
                appBarLayout.x(oldListener);
            }
            appBarLayout.d(newListener);
        }
    }

    /**
     * Dispatches an offset change event to the given OnOffsetChangedListener.
     *
     * @param listener the OnOffsetChangedListener to dispatch the event to
     * @param appBarLayout the AppBarLayout that the event is dispatched from
     * @param verticalOffset the new vertical offset of the AppBarLayout
     */
    private static void dispatchOffsetChanged(AppBarLayout.g_2 listener, AppBarLayout appBarLayout, int verticalOffset) {
        listener.a(appBarLayout, verticalOffset);
    }

}
