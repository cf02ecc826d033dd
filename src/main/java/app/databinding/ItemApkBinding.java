/*
 * Binds one ApkInfo to an APK row. The icon drawable goes to iconView, the title and size strings
 * go to titleView and versionView, and the package name and version name, each formatted through a
 * string resource, go to nameView and sizeView. setItemModel sets dirty bit 0x1 and requests a
 * rebind, and executeBindings reads every value in one pass. The share button is located, but it
 * gets no values from the model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.fennetec.apkmanager.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.apkinfo2.ApkInfo;
import app.binding.adapter.ImageViewBinder;

public class ItemApkBinding extends AbstractItemApkBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings finds the share button by this id and stores it in slot 6, after tagged slots 0
    // to 5, which is why 7 slots are requested below.
    sViewsWithIds.put(R.id.btn_share, 6);
  }

  // dirty bits: 0x1 itemModel, 0x2 rebind all
  private long mDirtyFlags = -1L;

  public ItemApkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemApkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Slots are passed in the base constructor's parameter order: 6 button, 0 root, 1 icon, 3
    // name, 4 version, 2 title, 5 size. Swapping one pair would quietly bind data to the wrong
    // view. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
    ,(MaterialButton) bindings[6]
    ,(ConstraintLayout) bindings[0]
    ,(ImageView) bindings[1]
    ,(TextView) bindings[3]
    ,(TextView) bindings[4]
    ,(TextView) bindings[2]
    ,(TextView) bindings[5]
    );
    // views
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.nameView.setTag(null);
    this.versionView.setTag(null);
    this.titleView.setTag(null);
    this.sizeView.setTag(null);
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
    // No observable fields are registered, so no change from a watched object ever dirties this
    // binding.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setItemModel((ApkInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemModel(@Nullable ApkInfo ItemModel) {
    this.itemModel = ItemModel;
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
      mDirtyFlags = 0;
    }
    ApkInfo ItemModel = itemModel;
    String sizeViewResourcesGetStringVersionNameItemModelGetVersionNameA = null;
    String nameViewResourcesGetStringPackageNameItemModelGetPackageNameB = null;
    String itemModelGetVersionName = null;
    Drawable itemModelIcon = null;
    String itemModelTitle = null;
    String itemModelSize = null;
    String itemModelGetPackageName = null;

    // Both bits fall inside mask 0x3, so a new item or a full rebind re-reads every value. With a
    // null itemModel the getters are skipped, but both resource strings are still formatted with
    // null arguments, so nameView and sizeView always receive text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (ItemModel != null) {
        // read itemModel.getVersionName()
        itemModelGetVersionName = ItemModel.getVersionName();
        // read itemModel.icon
        itemModelIcon = ItemModel.getIcon();
        // read itemModel.title
        itemModelTitle = ItemModel.getTitle();
        // read itemModel.size
        itemModelSize = ItemModel.getSize();
        // read itemModel.getPackageName()
        itemModelGetPackageName = ItemModel.getPackageName();
      }

      // read sizeView.getResources().getString(R.string.versionName, itemModel.getVersionName())
      sizeViewResourcesGetStringVersionNameItemModelGetVersionNameA = sizeView.getResources().getString(R.string.versionName, itemModelGetVersionName);
      // read nameView.getResources().getString(R.string.packageName, itemModel.getPackageName())
      nameViewResourcesGetStringPackageNameItemModelGetPackageNameB = nameView.getResources().getString(R.string.packageName, itemModelGetPackageName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null itemModel passes a null drawable to the icon binder, and titleView and versionView
      // get null text.
      ImageViewBinder.setBackgroundDrawable(this.iconView, itemModelIcon);
      TextViewBindingAdapter.setText(this.nameView, nameViewResourcesGetStringPackageNameItemModelGetPackageNameB);
      // versionView is given the size string, while sizeView is given the formatted version name.
      TextViewBindingAdapter.setText(this.versionView, itemModelSize);
      TextViewBindingAdapter.setText(this.titleView, itemModelTitle);
      TextViewBindingAdapter.setText(this.sizeView, sizeViewResourcesGetStringVersionNameItemModelGetVersionNameA);
    }
  }
}
