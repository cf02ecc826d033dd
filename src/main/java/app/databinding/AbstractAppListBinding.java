/*
 * Base binding for a list screen that holds a CertificateViewModel and two RecyclerView-related
 * values; a subclass owns the views and reads these protected fields when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import certificate.CertificateViewModel;

public abstract class AbstractAppListBinding extends ViewDataBinding {
  // variables
  protected CertificateViewModel viewModel;
  protected RecyclerView.ItemDecoration adapter;
  protected ListAdapter layoutManager;

  protected AbstractAppListBinding(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount
    );
  }
}
