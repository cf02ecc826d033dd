/*
 * Binds the four views of the privacy dialog and sends button presses to the handler object set as
 * variable 4. The first executeBindings pass, from the full-rebind bit, sets the linked text and
 * attaches both click listeners; later handler changes only set bit 0x1, because onClick reads the
 * current handler at press time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.adapter.PrivacyLinkBinder;
import app.privacy.PrivacyDialogFragment.PrivacyClickHandlers;
import callback.ClickHandler;

/**
 * Binds dialog_fragment_privacy: the privacy text with its links, and the cancel (click id 1) and
 * confirm (click id 2) buttons that call the handlers of variable 4.
 */
public class PrivacyDialogBinding extends ListenerBaseBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView privacyText;
  @NonNull
  private final Button cancelButton;
  @NonNull
  private final Button confirmButton;

  private final View.OnClickListener cancelClickListener;
  private final View.OnClickListener confirmClickListener;

  // dirty bits: 0x1 listItemHandler, 0x2 rebind all
  private long mDirtyFlags = -1L;

  public PrivacyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the four tagged views into an array, indexed 0 to 3 as the constructor
    // below reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange never has a change to report.
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.privacyText = (TextView) bindings[1];
    this.privacyText.setTag(null);
    this.cancelButton = (Button) bindings[2];
    this.cancelButton.setTag(null);
    this.confirmButton = (Button) bindings[3];
    this.confirmButton.setTag(null);
    setRootTag(root);
    // Both listeners call back into this binding; the ids 1 and 2 are what onClick dispatches on.
    this.cancelClickListener = new ClickHandler(this, 1);
    this.confirmClickListener = new ClickHandler(this, 2);
    // Runs after the listeners are assigned, so the first executeBindings pass has them to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts as pending, including a bare handler change (0x1) for which executeBindings
      // does nothing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the handlers (id 4) belong to this layout; the state view model (id 9) is not bound.
    if (4 == variableId) {
      setListItemHandler((PrivacyClickHandlers) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setListItemHandler(@Nullable PrivacyClickHandlers listItemHandler) {
    this.listItemHandler = listItemHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared under the lock, so a handler set during this pass sets its bit
      // again and requests another pass.
      mDirtyFlags = 0;
    }
    // The text and the listeners never change, so they are set on a full rebind only. The handler
    // is read at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      // Example: a new binding has flags 0x2, so this runs; a later setListItemHandler leaves 0x1,
      // and 0x1 & 0x2 is 0, so it is skipped.
      PrivacyLinkBinder.linkPrivacyText(this.privacyText, true);
      this.cancelButton.setOnClickListener(this.cancelClickListener);
      this.confirmButton.setOnClickListener(this.confirmClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    PrivacyClickHandlers handler = this.listItemHandler;
    // A press before variable 4 is set, or after it is set to null, does nothing.
    if (handler == null) {
      return;
    }
    if (sourceId == 1) {
      handler.onCancelClick(view);
    } else if (sourceId == 2) {
      handler.onConfirmClick(view);
    }
  }
}
