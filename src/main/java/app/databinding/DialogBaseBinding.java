/*
 * Base binding for the about dialog, exposing its close button, logo and two text views and
 * holding the AboutViewModel and DialogHandler that AboutDialogBinding's setters assign.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import about.AboutViewModel;
import about.DialogViewModel.DialogHandler;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final Button closeButton;

    public final ImageView logoView;

    public final TextView nameView;

    public final TextView versionView;

    protected AboutViewModel aboutViewModel;

    protected DialogHandler dialogHandler;

    /**
     * Takes versionView before nameView, unlike the field order; subclasses must pass their views
     * in this parameter order.
     */
    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, ImageView logoView, TextView versionView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.versionView = versionView;
        this.nameView = nameView;
    }
}
