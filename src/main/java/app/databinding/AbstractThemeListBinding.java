/*
 * Base binding for a list screen that keeps an ApkInfoViewModel and two RecyclerView-related
 * values as protected state; the subclass reads them when it binds its RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.apkinfo.ApkInfoViewModel;

public abstract class AbstractThemeListBinding extends ViewDataBinding {
  // variables
  protected ApkInfoViewModel viewModel;
  protected RecyclerView.ItemDecoration adapter;
  protected ListAdapter layoutManager;

  protected AbstractThemeListBinding(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount
    );
  }
}
