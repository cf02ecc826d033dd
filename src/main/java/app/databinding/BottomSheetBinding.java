/*
 * Binds a bottom sheet layout to a SheetViewModel and a ClickDelegate. Setters and the model's
 * observed visibility flag OR bits into dirtyFlags and request a rebind. executeBindings() takes
 * and clears them, shows or hides the inner sheet root from the flag, and installs the delegate's
 * listener on that same root. Bits: 0x1 visibility changed, 0x2 model set, 0x4 delegate set, 0x8
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewVisibility;
import app.ui.base.ClickDelegate;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.fennetec.apkmanager.R;
import ui.action.SheetViewModel;

public class BottomSheetBinding extends BottomSheetBaseBinding {
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private final FrameLayout sheetContainer;
    private final FrameLayout sheetRoot;
    private long dirtyFlags = -1;

    static {
        // The drag handle and list are found by id as slots 2 and 3; the two frame layouts, slots
        // 0 and 1, are found through their binding tags.
        sViewIds.put(R.id.drag_handle, 2);
        sViewIds.put(R.id.rv, 3);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] view) {
        super(bindingComponent, root, 1, (BottomSheetDragHandleView) view[2], (RecyclerView) view[3]);
        this.sheetContainer = (FrameLayout) view[0];
        this.sheetContainer.setTag(null);
        this.sheetRoot = (FrameLayout) view[1];
        this.sheetRoot.setTag(null);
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
            // 0x8 is in both binding masks, so the first pass applies visibility and the click
            // listener.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSheetObservable((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeSheetObservable(ObservableBoolean observable, int fieldId) {
        // Only field id 0, a change of the whole boolean, marks the visibility bit; any other id
        // requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setSheetViewModel((SheetViewModel) variable);
        } else if (4 == variableId) {
            setDragHandler((ClickDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDragHandler(ClickDelegate clickDelegate) {
        this.dragHandler = clickDelegate;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setSheetViewModel(SheetViewModel sheetViewModel) {
        this.sheetViewModel = sheetViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean sheetVisible;
        View.OnClickListener dragHandlerInstance = null;
        long dirtyFlags2 = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SheetViewModel model = this.sheetViewModel;
        ClickDelegate clickDelegate = this.dragHandler;
        // 0xb covers a visibility change, a new model and a full rebind; a null model or flag
        // reads as not visible.
        if ((dirtyFlags2 & 0xb) != 0) {
            ObservableBoolean sheetVisibleObservable = model != null ? model.getVisible() : null;
            // Slot 0 follows the current model's flag, dropping the previous observation when the
            // model changes or becomes null.
            updateRegistration(0, sheetVisibleObservable);
            if (sheetVisibleObservable != null) {
                sheetVisible = sheetVisibleObservable.get();
            } else {
                sheetVisible = false;
            }
        } else {
            sheetVisible = false;
        }
        // 0xc covers a new delegate and a full rebind; with no delegate the listener stays null.
        if ((dirtyFlags2 & 0xc) != 0 && clickDelegate != null) {
            dragHandlerInstance = clickDelegate.getListener();
        }
        if ((dirtyFlags2 & 0xb) != 0) {
            ViewVisibility.setVisible(this.sheetRoot, sheetVisible);
        }
        if ((dirtyFlags2 & 0xc) != 0) {
            // Runs even when the listener is null, so removing the delegate clears the click
            // listener set earlier.
            this.sheetRoot.setOnClickListener(dragHandlerInstance);
        }
    }
}
