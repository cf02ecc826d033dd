/*
 * Binding for a card item that maps the card root and its description view but binds no values. It
 * observes nothing and accepts every variable id without storing it, so a rebind pass changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.fennetec.apkmanager.R;

public class ItemCardBinding extends CardTextBaseBinding {
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private final MaterialCardView cardView;
    private long dirtyFlags = -1;

    static {
        // The description view is found by id as slot 1; the card root, slot 0, is found through
        // its binding tag.
        sViewIds.put(R.id.tv_desc, 1);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] view) {
        super(bindingComponent, root, 0, (TextView) view[1]);
        this.cardView = (MaterialCardView) view[0];
        this.cardView.setTag(null);
        setRootTag(root);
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
            // 0x1 is the only bit this binding uses, and executeBindings() simply clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers always see the variable as consumed even though
        // nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
