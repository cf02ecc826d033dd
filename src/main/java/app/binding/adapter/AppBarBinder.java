package app.binding.adapter;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.ListenerUtil;

import kotlin.jvm.internal.Intrinsics;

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
    public static void setOffsetChangedListener(AppBarLayout appBarLayout, final AppBarLayout.OnOffsetChangedListener listener) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        if (listener != null) {
            AppBarLayout.OnOffsetChangedListener newListener = (appBarLayout1, verticalOffset) ->
                    dispatchOffsetChanged(listener, appBarLayout1, verticalOffset);
            AppBarLayout.OnOffsetChangedListener oldListener = ListenerUtil.trackListener(
                    appBarLayout,
                    newListener,
                    appBarLayout.getId());
            if (oldListener != null) {
                appBarLayout.removeOnOffsetChangedListener(oldListener);
            }
            appBarLayout.addOnOffsetChangedListener(newListener);
        }
    }

    /**
     * Dispatches an offset change event to the given OnOffsetChangedListener.
     *
     * @param listener the OnOffsetChangedListener to dispatch the event to
     * @param appBarLayout the AppBarLayout that the event is dispatched from
     * @param verticalOffset the new vertical offset of the AppBarLayout
     */
    private static void dispatchOffsetChanged(AppBarLayout.OnOffsetChangedListener listener, AppBarLayout appBarLayout, int verticalOffset) {
        listener.onOffsetChanged(appBarLayout, verticalOffset);
    }

}
