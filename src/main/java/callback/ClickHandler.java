package callback;

import android.view.View;

/**
 * Click listener of the hand-written bindings: hands every click on to its callback together with
 * the source id it was built with, so one callback can serve several views.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.callback.onClick(this.sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
