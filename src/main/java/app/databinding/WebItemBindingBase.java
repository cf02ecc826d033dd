/*
 * Abstract binding base for a list row. It keeps the AppListViewModelItems entry and a final
 * reference to the row's container layout, and subclasses must implement setInfo to bind the
 * entry.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import model.AppListViewModelItems;

public abstract class WebItemBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    protected AppListViewModelItems info;

    protected WebItemBindingBase(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.container = linearLayout;
    }

    public abstract void setInfo(AppListViewModelItems appListViewModelItems);
}
