/*
 * Base binding for a list screen that exposes no views and holds three variables for a subclass:
 * an ItemDecoration in adapter, an ActivityListViewModel, and a ListAdapter in layoutManager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import apkmanager.ActivityListViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
    protected RecyclerView.ItemDecoration adapter;

    protected ActivityListViewModel itemListModel;

    protected androidx.recyclerview.widget.ListAdapter layoutManager;

    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
