/*
 * Binds an about dialog layout to an AboutViewModel and a DialogHandler. Setters and the model's
 * observed version LiveData OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings() then takes and clears those bits, re-observes versionInfo, shows its
 * versionText parsed as HTML, and attaches two click listeners on a full rebind. Both listeners
 * route back into onClick(), which reads the current handler and model at click time. Bits: 0x1
 * version LiveData changed, 0x2 model set, 0x4 handler set, 0x8 full rebind.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import about.AboutViewModel;
import about.DialogViewModel.DialogHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.fennetec.apkmanager.R;
import info.VersionInfo;

public class AboutDialogBinding extends DialogBaseBinding implements ClickHandler.ClickCallback {
    private static final SparseIntArray sViewIds;
    private final View.OnClickListener closeClickListener;

    private final View.OnClickListener linkClickListener;

    private final LinearLayout root;

    private long dirtyFlags = -1L;

    public AboutDialogBinding(DataBindingComponent bindingComponent, View root2) {
        // Five view slots are mapped, and every slot but 4 is found through its binding tag, since
        // sViewIds holds one entry.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 5, null, sViewIds));
    }

    private AboutDialogBinding(DataBindingComponent bindingComponent, View root2, Object[] view) {
        // Slot 1 becomes versionView, the text view executeBindings() fills. Slot 4, found by
        // tv_version, becomes nameView.
        super(bindingComponent, root2, 1, (Button) view[2], (ImageView) view[3], (TextView) view[1], (TextView) view[4]);
        this.closeButton.setTag(null);
        this.logoView.setTag(null);
        this.root = (LinearLayout) view[0];
        this.root.setTag(null);
        this.versionView.setTag(null);
        setRootTag(root2);
        // The ids 1 and 2 are what onClick() switches on. Id 1, on the close button, opens the
        // version URL; id 2, on the logo, calls onLogoClick().
        this.closeClickListener = new ClickHandler(this, 1);
        this.linkClickListener = new ClickHandler(this, 2);
        // Starts with only the full-rebind bit, so the first executeBindings() pass shows the
        // version and attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x8 is part of every mask executeBindings() tests, so
            // other pending bits would add nothing.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local slot 0 is the version LiveData, registered through updateLiveDataRegistration in
        // executeBindings().
        return onChangeVersionInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeVersionInfo(androidx.lifecycle.MutableLiveData<VersionInfo> liveData, int fieldId) {
        // Field id 0 means the observed value as a whole changed; other ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the ids sent by notifyPropertyChanged() in the two setters; any other id is not
        // consumed and returns false.
        if (9 == variableId) {
            setAboutViewModel((AboutViewModel) variable);
        } else if (3 == variableId) {
            setDialogHandler((DialogHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogHandler(DialogHandler dialogHandler) {
        this.dialogHandler = dialogHandler;
        synchronized (this) {
            // 0x4 is outside every mask tested in executeBindings(), so a new handler changes no
            // view; onClick() picks it up when a click happens.
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setAboutViewModel(AboutViewModel aboutViewModel) {
        this.aboutViewModel = aboutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized (this) {
            // Taking and clearing the bits together under the lock means a change arriving while
            // binding runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutViewModel model = this.aboutViewModel;
        String versionText = null;
        CharSequence versionHtml = null;
        // 0xb covers the LiveData change, a new model and a full rebind; the handler bit is left
        // out because the text does not depend on it.
        if ((dirtyFlags2 & 0xb) != 0) {
            LiveData<VersionInfo> versionInfoLiveData = model != null ? model.versionInfo : null;
            // Re-registering slot 0 on each pass moves the observer to the current model's
            // LiveData; with a null model it passes null, leaving slot 0 unobserved.
            updateLiveDataRegistration(0, versionInfoLiveData);
            VersionInfo versionInfo = versionInfoLiveData != null ? (VersionInfo) versionInfoLiveData.getValue() : null;
            if (versionInfo != null) {
                versionText = versionInfo.versionText;
                versionHtml = versionText;
            } else {
                versionText = null;
                versionHtml = null;
            }
            // The displayed text is the HTML-parsed form of versionText, or none while it is unset.
            versionHtml = versionText != null ? Html.fromHtml(versionText) : null;
        }
        if ((dirtyFlags2 & 0x8) != 0) {
            // The listeners are final and read the handler and model only when clicked, so they
            // are attached once, on the full rebind.
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.logoView.setOnClickListener(this.linkClickListener);
        }
        if ((dirtyFlags2 & 0xb) != 0) {
            TextViewBindingAdapter.setText(this.versionView, versionHtml);
        }
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_version, 4);
    }

    @Override
    public final void onClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                DialogHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.onLogoClick();
                }
            }
        } else {
            AboutViewModel viewModel = this.aboutViewModel;
            DialogHandler handler = this.dialogHandler;
            // A click is dropped when the handler, the model, its LiveData or the current
            // VersionInfo is null.
            if (handler != null && viewModel != null) {
                androidx.lifecycle.MutableLiveData<VersionInfo> liveData = viewModel.versionInfo;
                boolean hasLiveData = liveData != null;
                if (hasLiveData) {
                    VersionInfo versionInfo = (VersionInfo) liveData.getValue();
                    boolean hasVersionInfo = versionInfo != null;
                    if (hasVersionInfo) {
                        handler.openUrl(versionInfo.url);
                    }
                }
            }
        }
    }
}
