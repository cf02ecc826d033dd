/*
 * Base binding for a bottom sheet layout, exposing its drag handle and list views and holding the
 * ClickDelegate and SheetViewModel that BottomSheetBinding's setters assign and executeBindings()
 * reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ClickDelegate;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import ui.action.SheetViewModel;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {
    public final BottomSheetDragHandleView dragHandle;

    public final RecyclerView recyclerView;

    protected ClickDelegate dragHandler;

    protected SheetViewModel sheetViewModel;

    protected BottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomSheetDragHandleView dragHandle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragHandle = dragHandle;
        this.recyclerView = recyclerView;
    }
}
