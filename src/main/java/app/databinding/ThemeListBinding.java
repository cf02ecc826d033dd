/*
 * Binds one RecyclerView to a CertificateViewModel: the InfoItem list in its certificates LiveData
 * and the stored layoutManager and adapter values are passed to RecyclerViewBinder.bindAdapter.
 * Each setter stores its value, sets a dirty bit and requests a rebind. The certificates LiveData
 * is observed through slot 0, so a new value sets bit 0x1. executeBindings takes and clears the
 * bits and rebinds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.binding.adapter.RecyclerViewBinder;
import certificate.CertificateViewModel;
import model.InfoItem;

public class ThemeListBinding extends AbstractAppListBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RecyclerView recyclerView;

  // dirty bits: 0x1 items, 0x2 viewModel, 0x4 layoutManager, 0x8 adapter, 0x10 rebind all
  private long mDirtyFlags = -1L;

  public ThemeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The RecyclerView is the only bound view, so a single slot is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ThemeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 1
    );
    // views
    this.recyclerView = (RecyclerView) bindings[0];
    recyclerView.setTag(null);
    // initialize
    setRootTag(root);
    // Ensures a first pass with null values; until setViewModel runs, the list passed on is null.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    switch (localFieldId) {
      case 0:
        // Only slot 0, the certificates LiveData, is observed.
        return onChangeViewModelItems((MutableLiveData<List<InfoItem>>) object, fieldId);
    }
    return false;
  }
    private boolean onChangeViewModelItems(MutableLiveData<List<InfoItem>> viewModelItems,
          int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 9, 1 and 7 mirror the notifyPropertyChanged calls in the setters; any other id returns
    // false and changes nothing.
    if (9 == variableId) {
      setViewModel((CertificateViewModel) variable);
    }
    else if (1 == variableId) {
      setLayoutManager((ListAdapter) variable);
    }
    else if (7 == variableId) {
      setAdapter((RecyclerView.ItemDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLayoutManager(@Nullable ListAdapter LayoutManager) {
    this.layoutManager = LayoutManager;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setAdapter(@Nullable RecyclerView.ItemDecoration Adapter) {
    this.adapter = Adapter;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public void setViewModel(@Nullable CertificateViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing the flags in one locked step means later changes set new bits instead
      // of being wiped by this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CertificateViewModel ViewModel = viewModel;
    List<InfoItem> viewModelItems = null;
    ListAdapter layoutManager = this.layoutManager;
    RecyclerView.ItemDecoration adapter = this.adapter;

    // Any of the five bits passes this mask; for example, setAdapter alone gives 0x8, and the
    // certificates list is still re-read.
    if ((dirtyFlags & 0x1fL) != 0) {
      LiveData<List<InfoItem>> viewModelCertificates = null;
      if (ViewModel != null) {
        // read viewModel.certificates
        viewModelCertificates = ViewModel.certificates;
      }
      // Moves the slot 0 observer to the current model's certificates, or drops it when the model
      // is null.
      updateLiveDataRegistration(0, viewModelCertificates);
      if (viewModelCertificates != null) {
        // read viewModel.certificates.getValue()
        viewModelItems = viewModelCertificates.getValue();
      }
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // Any of the three arguments may be null here, for example before setViewModel,
      // setLayoutManager or setAdapter has run.
      RecyclerViewBinder.bindAdapter(this.recyclerView, layoutManager, viewModelItems, adapter);
    }
  }
}
