/*
 * Base binding with no exposed views that holds one ItemModel variable, assigned by
 * ItemModelBinding.setItemModel().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import item.ItemModel;

public abstract class ModelBaseBinding extends ViewDataBinding {
    protected ItemModel itemModel;

    protected ModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
