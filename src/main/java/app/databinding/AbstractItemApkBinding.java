/*
 * Base binding for one APK row: it holds the row's seven views as public final fields and the
 * ApkInfo item model that a subclass binds into them. The static bind methods attach a binding to
 * a view that has already been inflated from the item_apk layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fennetec.apkmanager.R;

import app.apkinfo2.ApkInfo;

public abstract class AbstractItemApkBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton btnShare;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView versionView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView sizeView;

  // variables
  protected ApkInfo itemModel;

  /**
   * Stores each view passed in. The concrete subclass finds the views in the inflated layout and
   * passes them here, so its argument order must match this parameter order.
   */
  protected AbstractItemApkBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
     MaterialButton btnShare,
     ConstraintLayout rootLayout,
     ImageView iconView,
     TextView nameView,
     TextView versionView,
     TextView titleView,
     TextView sizeView
  ) {
    super(bindingComponent, root, localFieldCount
    );
    this.btnShare = btnShare;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.nameView = nameView;
    this.versionView = versionView;
    this.titleView = titleView;
    this.sizeView = sizeView;
  }

  @NonNull
  public static AbstractItemApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractItemApkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must belong to the item_apk layout.
    return (AbstractItemApkBinding) ViewDataBinding.bind(component, view, R.layout.item_apk);
  }
}
