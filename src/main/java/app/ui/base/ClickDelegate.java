package app.ui.base;

import android.view.View;

import n6.l_2;

/**
 * Passes clicks on to listener. While listener is null, a click does nothing.
 */
public final class ClickDelegate implements View.OnClickListener {
    private View.OnClickListener listener;

    public final View.OnClickListener getListener() {
        return this.listener;
    }

    @Override
    public void onClick(View view) {
        l_2.e(view, "view");
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
