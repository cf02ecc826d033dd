/*
 * Base binding with no exposed views that holds one variable, a PrivacyClickHandlers, for a
 * subclass to assign and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.privacy.PrivacyDialogFragment.PrivacyClickHandlers;

public abstract class ListenerBaseBinding extends ViewDataBinding {
    protected PrivacyClickHandlers listItemHandler;

    protected ListenerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
