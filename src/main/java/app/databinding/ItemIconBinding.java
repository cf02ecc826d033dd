/*
 * Binds an ItemIconModel to an icon row. The model's integer icon resource goes to the icon view
 * through ImageViewBinder.setBackgroundResourceId, and its title goes to titleView. setItemModel
 * stores the model in viewModel, sets bit 0x1 and requests a rebind, and executeBindings then
 * applies both values together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ui.action.ItemIconModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ImageViewBinder;

public class ItemIconBinding extends AbstractItemIconBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ImageView iconView;

  // dirty bits: 0x1 itemModel, 0x2 rebind all
  private long mDirtyFlags = -1L;

  public ItemIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views fill slots 0 to 2: 0 is the container, 1 the icon and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0
    ,(LinearLayout) bindings[0]
    ,(TextView) bindings[2]
    );
    // views
    this.iconContainer.setTag(null);
    // The icon view is held only here, not in the base class, so it is taken from slot 1 directly.
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    // initialize
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(
    int localFieldId,
    Object object,
    int fieldId
  ) {
    // Nothing is observed, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Uses id 6, the same id that setItemModel reports through notifyPropertyChanged.
    if (6 == variableId) {
      setItemModel((ItemIconModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemModel(@Nullable ItemIconModel ItemModel) {
    this.viewModel = ItemModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so a setItemModel during this pass leaves
      // bit 0x1 set for the next one.
      mDirtyFlags = 0;
    }
    ItemIconModel ItemModel = viewModel;
    String itemModelTitle = null;
    // When viewModel is null, the icon id stays 0 and the title stays null, and these defaults are
    // still applied to the views.
    int itemModelIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (ItemModel != null) {
        // read itemModel.title
        itemModelTitle = ItemModel.getTitle();
        // read itemModel.icon
        itemModelIcon = ItemModel.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBinder.setBackgroundResourceId(this.iconView, itemModelIcon);
      TextViewBindingAdapter.setText(this.titleView, itemModelTitle);
    }
  }
}
