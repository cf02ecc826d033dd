/*
 * Holds three LiveEvent streams for toast text, the loading flag and error text. Each field is
 * final, so every getter call returns the same stream, and publishers and observers of one kind
 * share it.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import event.LiveEvent;

public final class ViewStateViewModel extends ViewModel {
    private final LiveEvent<String> errorMessage = new LiveEvent<>();
    private final LiveEvent<Boolean> showLoading = new LiveEvent<>();
    private final LiveEvent<String> toastMessage = new LiveEvent<>();

    public final LiveEvent<String> getToastMessage() {
        return this.toastMessage;
    }

    public final LiveEvent<Boolean> getShowLoading() {
        return this.showLoading;
    }

    public final LiveEvent<String> getErrorMessage() {
        return this.errorMessage;
    }
}
