/*
 * Binds one AppListViewModelItems entry to a list row: the title goes into a text view and the
 * visible flag shows or hides the container. setInfo marks bit 1 and invalidateAll sets bit 2.
 * executeBindings acts on either bit, reading the item's fields and pushing visibility and text
 * together. No observable is registered, so later changes to the item's fields appear only after
 * setInfo or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.AppListViewModelItems;

public class ItemLayoutBinding extends WebItemBindingBase {
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the row item, cast to AppListViewModelItems; any other id returns
        // false.
        if (6 == variableId) {
            setInfo((AppListViewModelItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 of the three-slot array is the container exposed by the superclass, and slots 0
        // and 1 are the root layout and the title view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Mask 3 in executeBindings covers this bit and setInfo's bit 1, so either one
            // refreshes visibility and title.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setInfo(AppListViewModelItems Info) {
        this.info = Info;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        Boolean visible = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListViewModelItems info = this.info;
        int visibleMboundView0 = 0;
        if ((dirtyFlags & 3) != 0) {
            if (info != null) {
                visible = info.visible;
                title = info.title;
            } else {
                visible = null;
                title = null;
            }
            // safeUnbox turns a null Boolean, whether from a null item or an unset flag, into
            // false, so such a row ends up GONE.
            boolean metaVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 3) != 0) {
                if (metaVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (!metaVisible) {
                // A hidden row is gone and takes no space; otherwise the value stays 0,
                // which is View.VISIBLE.
                visibleMboundView0 = View.GONE;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // For example, an item with visible true and title "A" shows the container with "A",
            // while a null item hides it and clears the text.
            this.container.setVisibility(visibleMboundView0);
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
