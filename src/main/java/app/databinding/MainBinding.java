/*
 * Binds the main screen to an ApkInfoViewModel and a PickerLauncherClick. The model's loading
 * LiveData is observed in slot 0, and its changes and both setters OR bits into dirtyFlags and
 * request a rebind. executeBindings() takes and clears the bits, expands the add button while not
 * loading, and gives the button a reusable NavClickListener that forwards clicks to the current
 * actions. Bits: 0x1 loading changed, 0x2 model set, 0x4 actions set, 0x8 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.apkinfo2.ApkInfoViewModel;
import app.binding.adapter.FabBinder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.fennetec.apk.sample.ui.home.MainActivity.PickerLauncherClick;
import com.fennetec.apkmanager.R;

public class MainBinding extends MainBaseBinding {
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private NavClickListener navClickListener;
    private long dirtyFlags = -1;

    static {
        sViewIds.put(R.id.toolBar, 2);
        sViewIds.put(R.id.rv, 3);
        // Toolbar, list and navigation view are found by id as slots 2, 3 and 4. The drawer and
        // add button, slots 0 and 1, are found through their binding tags, which the constructor
        // clears.
        sViewIds.put(R.id.nav_view, 4);
    }

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] view) {
        super(bindingComponent, root, 1, (DrawerLayout) view[0], (FloatingActionButton) view[1], (NavigationView) view[4], (RecyclerView) view[3], (Toolbar) view[2]);
        this.drawerLayout.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both binding masks (0xb and 0xc), so a full rebind applies both the
            // button state and its listener.
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStateObservable((LiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeStateObservable(LiveData<Boolean> observable, int fieldId) {
        // Only field id 0, a new LiveData value, marks bit 0x1; other ids request no rebind.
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
        if (9 == variableId) {
            setMainViewModel((ApkInfoViewModel) variable);
        } else if (3 == variableId) {
            setActions((PickerLauncherClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActions(PickerLauncherClick actions) {
        this.actions = actions;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setMainViewModel(ApkInfoViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean fabExpanded;
        View.OnClickListener onClickListener = null;
        long dirtyFlags2 = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ApkInfoViewModel model = this.viewModel;
        PickerLauncherClick actions = this.actions;
        if ((dirtyFlags2 & 0xb) != 0) {
            LiveData<Boolean> loadingLiveData = model != null ? model.loading : null;
            updateLiveDataRegistration(0, loadingLiveData);
            // Boolean.TRUE.equals treats a null value as not loading. Example: if loading holds
            // null or false, loading is false and fabExpanded true. With no model the button is
            // also expanded; only TRUE passes false to FabBinder.
            boolean loading = loadingLiveData != null ? Boolean.TRUE.equals(loadingLiveData.getValue()) : false;
            if (!loading) {
                fabExpanded = true;
            } else {
                fabExpanded = false;
            }
        } else {
            fabExpanded = false;
        }
        // 0xc covers new actions and a full rebind. With no actions the listener is null, which
        // the later setOnClickListener call uses to clear it.
        if ((dirtyFlags2 & 0xc) == 0 || actions == null) {
            onClickListener = null;
        } else if (this.navClickListener == null) {
            this.navClickListener = new NavClickListener();
            onClickListener = navClickListener.bind(actions);
        } else {
            onClickListener = this.navClickListener.bind(actions);
        }
        if ((dirtyFlags2 & 0xb) != 0) {
            FabBinder.setFabExpanded(this.addButton, fabExpanded);
        }
        if ((dirtyFlags2 & 0xc) != 0) {
            this.addButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Holds the actions to forward to. bind() returns itself, or null when given null, so its
     * result can go straight to setOnClickListener().
     */
    public static class NavClickListener implements View.OnClickListener {
        private PickerLauncherClick actions;

        public NavClickListener bind(PickerLauncherClick selectActivity) {
            this.actions = selectActivity;
            return selectActivity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses the actions stored by the latest bind(); the button only gets this listener
            // after a non-null bind.
            this.actions.launchPicker(view);
        }
    }
}
