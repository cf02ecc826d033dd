/*
 * Binding for an item layout with a single LinearLayout root and an ItemModel variable that no
 * binding reads. setItemModel() only stores the model, so a rebind pass updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import item.ItemModel;

public class ItemModelBinding extends ModelBaseBinding {
    /**
     * Null, so the one view, the root, is located through its binding tag.
     */
    private static final SparseIntArray sViewIds = null;
    private final LinearLayout root;
    private long dirtyFlags = -1;

    public ItemModelBinding(DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 1, null, sViewIds));
    }

    private ItemModelBinding(DataBindingComponent bindingComponent, View root2, Object[] view) {
        super(bindingComponent, root2, 0);
        this.root = (LinearLayout) view[0];
        this.root.setTag(null);
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind bit. executeBindings() binds nothing and only clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the only accepted variable id; any other returns false.
        if (9 == variableId) {
            setItemModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(ItemModel itemModel) {
        // Sets no dirty bit and requests no rebind; executeBindings() would not read the model
        // either way.
        this.itemModel = itemModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
