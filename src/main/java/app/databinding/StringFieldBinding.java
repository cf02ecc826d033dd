/*
 * Base binding with no exposed views that holds one String variable for a subclass to assign.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringFieldBinding extends ViewDataBinding {
    protected String text;

    protected StringFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
