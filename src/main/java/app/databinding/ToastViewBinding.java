/*
 * Shows one message string in toast_view: setText, or setVariable with id 5, stores the string and
 * marks bit 1, and the next executeBindings pass copies it into the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of toast_view: the message text in one text view. Dirty bit 1 marks a new text and bit
 * 2 a full rebind, so mask 3 covers both.
 */
public class ToastViewBinding extends StringFieldBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags;

    public ToastViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: index 0 is the root layout, index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ToastViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the one variable id that no other layout of the app uses.
        if (5 == variableId) {
            // The cast throws ClassCastException if a non-String value is passed for id 5.
            setText((String) variable);
            return true;
        }
        return false;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        // Example: after the first pass flags are 0; setText("Done") makes them 1, and
        // executeBindings sees 1 & 3 = 1 and writes "Done" to the text view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock before the view is touched, so a setText arriving during the
            // pass sets bit 1 again.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, this.text);
        }
    }
}
