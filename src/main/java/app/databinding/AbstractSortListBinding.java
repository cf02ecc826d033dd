/*
 * Base binding for a list screen that holds a SortListViewModel and two RecyclerView-related
 * values; the subclass owns the RecyclerView and reads these protected fields when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import sort.SortListViewModel;

public abstract class AbstractSortListBinding extends ViewDataBinding {
  // variables
  protected SortListViewModel viewModel;
  protected RecyclerView.ItemDecoration adapter;
  protected ListAdapter layoutManager;

  protected AbstractSortListBinding(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount
    );
  }
}
