/*
 * Binds one InfoItem to a row of two text views, putting its label in the first and its value in
 * the second. setInfo marks bit 1 and invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings takes and clears the bits and, when either is present, copies both strings. No
 * observable is registered, so onFieldChange never marks work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import model.InfoItem;

public class ItemInfoBinding extends ItemInfoBindingBase {
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the info item; any other id is rejected with false.
        if (6 == variableId) {
            setInfo((InfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, so nothing on InfoItem is watched. Edits to an item that
        // is already bound appear only after setInfo or invalidateAll.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Mask 3 in executeBindings covers this bit and setInfo's bit 1, so either one
            // rewrites both texts.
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

    public void setInfo(InfoItem Info) {
        this.info = Info;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String infoLabel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfoItem info = this.info;
        String infoValue = null;
        // A null item leaves both label and value null, which clears both texts.
        if ((dirtyFlags & 3) != 0) {
            if (info != null) {
                infoValue = info.value;
                infoLabel = info.label;
            } else {
                infoLabel = null;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoLabel);
            TextViewBindingAdapter.setText(this.mboundView2, infoValue);
        }
    }
}
