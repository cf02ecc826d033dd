/*
 * Click listener that forwards each click to the listener in its field, and drops clicks while
 * that field is null.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDelegate implements View.OnClickListener {
    private View.OnClickListener listener;

    public final View.OnClickListener getListener() {
        return this.listener;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View.OnClickListener onClickListener = this.listener;
        // While no listener is held, clicks are ignored instead of failing.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
