/*
 * Holds what the binding bases need to build a view: a layout id, a view model for variable 9, and
 * a sparse map from variable ids to extra values. addExtra returns the same config so calls can be
 * chained.
 */
package app.ui.base;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BindingConfig {
    private final SparseArray<Object> extras;
    private final int layoutId;
    private final ViewModel stateViewModel;

    public BindingConfig(int layoutId, ViewModel stateViewModel) {
        Intrinsics.checkNotNullParameter(stateViewModel, "stateViewModel");
        this.layoutId = layoutId;
        this.stateViewModel = stateViewModel;
        this.extras = new SparseArray<>();
    }

    // Keeps the first value registered for a variable id.
    public final BindingConfig addExtra(int variableId, Object value) {
        // get returns null both for a missing id and for a stored null, so addExtra(3, null)
        // followed by addExtra(3, x) stores x.
        if (this.extras.get(variableId) == null) {
            this.extras.put(variableId, value);
        }
        return this;
    }

    public final SparseArray<Object> getExtras() {
        return this.extras;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final ViewModel getStateViewModel() {
        return this.stateViewModel;
    }
}
