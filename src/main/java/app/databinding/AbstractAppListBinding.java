package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;

import certificate.CertificateViewModel;

/**
 * Holds the variables that ThemeListBinding's setters store and its executeBindings reads back.
 */
public abstract class AbstractAppListBinding extends ViewDataBinding {
  // variables
  protected CertificateViewModel viewModel;
  protected RecyclerView.o_2 adapter;
  protected q_2 layoutManager;

  protected AbstractAppListBinding(
    Object bindingComponent,
    View root,
    int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount
    );
  }
}
