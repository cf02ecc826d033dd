/*
 * Base binding for a card layout that exposes its description text view and holds no variables;
 * ItemCardBinding supplies the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardTextBaseBinding extends ViewDataBinding {
    public final TextView descriptionView;

    protected CardTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
    }
}
