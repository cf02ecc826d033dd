/*
 * Binds the detail screen by keeping a bit set of pending changes and pushing only the affected
 * values into the views. Setting the view model or handler, or a change in any of eight watched
 * view-model values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits, reads the current values, moves the watches onto the current observables,
 * and calls a binder helper for each view whose mask matched. Four small listener classes forward
 * view callbacks to the handler or view model. One instance of each class is cached and re-pointed
 * on every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fennetec.apk.sample.ui.detail.ApkDetailActivity;
import com.fennetec.apkmanager.R;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import java.util.List;

import app.binding.adapter.AppBarBinder;
import app.binding.adapter.CollapsingToolbarBinder;
import app.binding.adapter.ImageViewBinder;
import app.binding.adapter.SpeedDialBinder;
import app.binding.adapter.TabPagerHelper;
import app.binding.adapter.ToolbarBinder;
import app.binding.adapter.ViewVisibility;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodel.AppDetailViewModel;

public class DetailActivityBindingImpl extends DetailActivityBinding {
    /**
     * Each listener is created on first need and then kept. Later passes re-point the same object
     * through bind instead of allocating a new one.
     */
    private AppBarOffsetListener mAndroidCommonsMaterialContainerViewModelOnAppBarOffset;
    private ViewClickListener mAndroidItemDetailMboundView8AndroidOnClick;
    private ShareClickListener mAndroidItemDetailToolbarAndroidOnC;
    private SpeedDialActionListener mAndroidItemDetailSpeedDialAndroidOnA;
    /**
     * These views are touched only here, and they come from the same bindings array as the
     * superclass's public views.
     */
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView7;
    private final AppBarLayout mboundView1;
    private final CollapsingToolbarLayout mboundView2;
    private final ImageView mboundView3;
    private final TabLayout mboundView5;
    /**
     * Read and written only under this object's lock, so setters and change callbacks can mark
     * work while a bind pass takes and clears it.
     */
    private long mDirtyFlags;

    /**
     * Forwards speed-dial action selection to the handler's onSpeedDialAction and returns whatever
     * that call returns.
     */
    public static class SpeedDialActionListener implements SpeedDialView.OnActionSelectedListener {
        private ApkDetailActivity.ActionHandler value;

        public boolean onActionSelected(SpeedDialActionItem actionItem) {
            return this.value.onSpeedDialAction(actionItem);
        }

        /**
         * Stores the target and returns this adapter. When the target is null it returns null, so
         * the view gets no listener rather than one whose call has nothing to reach.
         */
        public SpeedDialActionListener bind(ApkDetailActivity.ActionHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Installed on the toolbar in executeBindings, and forwards its clicks to the handler's
     * onCloseClick.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private ApkDetailActivity.ActionHandler value;

        public void onClick(View view) {
            this.value.onCloseClick(view);
        }

        /**
         * Uses the same null rule as SpeedDialActionListener.bind.
         */
        public ShareClickListener bind(ApkDetailActivity.ActionHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards each vertical offset change of the app bar, together with the layout that reported
     * it, to the view model's onAppBarOffset.
     */
    public static class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        private AppDetailViewModel value;

        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            this.value.onAppBarOffset(appBarLayout, verticalOffset);
        }

        public AppBarOffsetListener bind(AppDetailViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Installed on the frame mboundView7, and forwards its clicks to the handler's onIgnoreClick.
     */
    public static class ViewClickListener implements View.OnClickListener {
        private ApkDetailActivity.ActionHandler value;

        public void onClick(View view) {
            this.value.onIgnoreClick(view);
        }

        public ViewClickListener bind(ApkDetailActivity.ActionHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * ll_page and view_pager are found by id and stored at slots 9 and 10 of the array that
     * mapBindings fills. The constructor casts those two slots to container and viewPager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_page, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }

    /**
     * Variable ids 9 and 4 select the view-model and handler setters, the same ids those setters
     * pass to notifyPropertyChanged. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((AppDetailViewModel) variable);
        } else if (4 == variableId) {
            setHandler((ApkDetailActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mapBindings walks the inflated root and fills an 11-slot array, placing tagged views by
     * their tag index and the two id-mapped views at 9 and 10.
     */
    public DetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the slot
        // ids given to updateRegistration.
        super(bindingComponent, root, 8, (LinearLayout) bindings[9], (SpeedDialView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[8], (ViewPager) bindings[10]);
        // -1 marks everything pending until invalidateAll below replaces it with the single
        // full-rebind bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TabLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.speedDial.setTag(null);
        this.toolbar.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Receives the slot id that updateRegistration gave the changed object. Each case ORs in the
     * bit 1 << slot; for example, slot 3 (expanded) sets 8. A true result tells the library to
     * schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelFragments((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelAlpha((ObservableFloat) object, fieldId);
            case 7:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Observables report a whole-value change with field id 0. Any other id is ignored and
        // reported as needing no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelExpanded(ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelFragments(MutableLiveData<List<Fragment>> ViewModelFragments, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelAlpha(ObservableFloat ViewModelAlpha, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * This assigns rather than ORs. Bit 1024 is part of every mask executeBindings tests, so this
     * one bit refreshes every view and covers whatever bits were pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 256 is in every view-model mask (1280, 1282, 1801 and the rest), so every value read
     * from the view model is recomputed on the next pass.
     */
    public void setViewModel(AppDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 512 falls only in masks 1801 and 1536, so only the speed dial, the toolbar listener and
     * the frame click listener are rebound.
     */
    public void setHandler(ApkDetailActivity.ActionHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Flag bits: 1024 full rebind, 256 view model set, 512 handler set, lower bits observable fields.
    protected void executeBindings() {
        // Lower bits by slot are 1 loading, 2 icon, 4 progress, 8 expanded, 16 title, 32
        // fragments, 64 alpha and 128 enabled.
        long dirtyFlags;
        // The bits are taken and zeroed in one locked step. A change that lands during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppDetailViewModel viewModel = this.viewModel;
        ApkDetailActivity.ActionHandler handler = this.handler;
        Drawable viewModelIconGet;
        String viewModelTitleGet;
        List<Fragment> viewModelFragmentsGet;
        AppBarOffsetListener viewModelOnAppBarOffset;
        String viewModelProgressGet;
        boolean viewModelExpandedGet;
        boolean viewModelLoadingGet;
        boolean viewModelEnabledGet;
        float viewModelGet;
        // 2047 covers all eleven bits. Each inner mask is one value's bit plus 256 and 1024. For
        // example, dirty 16 (title changed) passes 1296 but not 1282, so only the title is read
        // and only setTitle runs below. A value whose mask misses keeps its null, false or 0
        // default, and that default is never pushed because the same mask guards its setter.
        if ((dirtyFlags & 2047) != 0) {
            // Loading and expanded share mask 1801, which also holds handler bit 512, because all
            // three feed the one setupSpeedDial call.
            if ((dirtyFlags & 1801) != 0) {
                ObservableBoolean viewModelLoading;
                ObservableBoolean viewModelExpanded;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelExpanded = viewModel.expanded;
                } else {
                    viewModelLoading = null;
                    viewModelExpanded = null;
                }
                // updateRegistration moves the watch in each slot to the current object and drops
                // any watch on an object from an earlier view model. A null object leaves the slot
                // unwatched.
                updateRegistration(0, viewModelLoading);
                updateRegistration(3, viewModelExpanded);
                // A missing view model or observable reads as false.
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                } else {
                    viewModelExpandedGet = false;
                }
            } else {
                viewModelLoadingGet = false;
                viewModelExpandedGet = false;
            }
            if ((dirtyFlags & 1282) != 0) {
                ObservableField<Drawable> viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.icon;
                } else {
                    viewModelIcon = null;
                }
                updateRegistration(1, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                } else {
                    viewModelIconGet = null;
                }
            } else {
                viewModelIconGet = null;
            }
            // Only a non-null view model gets a listener. With no view model, null is what
            // AppBarBinder receives below.
            if ((dirtyFlags & 1280) != 0 && viewModel != null) {
                AppBarOffsetListener androidCommonsMaterialContainerViewModelOnAppBarOffset;
                if (this.mAndroidCommonsMaterialContainerViewModelOnAppBarOffset == null) {
                    androidCommonsMaterialContainerViewModelOnAppBarOffset = new AppBarOffsetListener();
                    this.mAndroidCommonsMaterialContainerViewModelOnAppBarOffset = androidCommonsMaterialContainerViewModelOnAppBarOffset;
                } else {
                    androidCommonsMaterialContainerViewModelOnAppBarOffset = this.mAndroidCommonsMaterialContainerViewModelOnAppBarOffset;
                }
                viewModelOnAppBarOffset = androidCommonsMaterialContainerViewModelOnAppBarOffset.bind(viewModel);
            } else {
                viewModelOnAppBarOffset = null;
            }
            if ((dirtyFlags & 1284) != 0) {
                ObservableInt viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                updateRegistration(2, viewModelProgress);
                // A missing progress object yields "0%"; if get() returns 42 the text is "42%".
                viewModelProgressGet = (viewModelProgress != null ? viewModelProgress.get() : 0) + "%";
            } else {
                viewModelProgressGet = null;
            }
            if ((dirtyFlags & 1296) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 1312) != 0) {
                LiveData viewModelFragments;
                if (viewModel != null) {
                    viewModelFragments = viewModel.fragments;
                } else {
                    viewModelFragments = null;
                }
                // Fragments are LiveData, so they are watched through updateLiveDataRegistration
                // in slot 5 and read with getValue, which may return null.
                updateLiveDataRegistration(5, viewModelFragments);
                viewModelFragmentsGet = viewModelFragments != null ? (List) viewModelFragments.getValue() : null;
            } else {
                viewModelFragmentsGet = null;
            }
            if ((dirtyFlags & 1344) != 0) {
                ObservableFloat viewModelAlpha;
                if (viewModel != null) {
                    viewModelAlpha = viewModel.alpha;
                } else {
                    viewModelAlpha = null;
                }
                updateRegistration(6, viewModelAlpha);
                // A missing alpha observable yields 0.0f, which setAlpha below renders as fully
                // transparent.
                if (viewModelAlpha != null) {
                    viewModelGet = viewModelAlpha.get();
                } else {
                    viewModelGet = 0.0f;
                }
            } else {
                viewModelGet = 0.0f;
            }
            if ((dirtyFlags & 1408) != 0) {
                ObservableBoolean viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                } else {
                    viewModelEnabled = null;
                }
                updateRegistration(7, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                } else {
                    viewModelEnabledGet = false;
                }
            } else {
                viewModelEnabledGet = false;
            }
        } else {
            viewModelGet = 0.0f;
            viewModelIconGet = null;
            viewModelEnabledGet = false;
            viewModelLoadingGet = false;
            viewModelExpandedGet = false;
            viewModelProgressGet = null;
            viewModelOnAppBarOffset = null;
            viewModelFragmentsGet = null;
            viewModelTitleGet = null;
        }
        // The speed dial is rebuilt under the same 1801 mask as loading and expanded. For example,
        // dirty 1 (loading changed) rebuilds it and re-binds speedDialListener even though the
        // handler bit is clear.
        long speedDialDirtyFlags = dirtyFlags & 1801;
        ShareClickListener toolbarClickListener;
        ViewClickListener frameClickListener;
        SpeedDialActionListener speedDialListener;
        if (speedDialDirtyFlags != 0) {
            // The toolbar and frame listeners are built only when the handler or full-rebind bit
            // is set and a handler exists; otherwise both stay null.
            if ((dirtyFlags & 1536) != 0 && handler != null) {
                ShareClickListener androidItemDetailToolbarAndroidOnC;
                if (this.mAndroidItemDetailToolbarAndroidOnC == null) {
                    androidItemDetailToolbarAndroidOnC = new ShareClickListener();
                    this.mAndroidItemDetailToolbarAndroidOnC = androidItemDetailToolbarAndroidOnC;
                } else {
                    androidItemDetailToolbarAndroidOnC = this.mAndroidItemDetailToolbarAndroidOnC;
                }
                toolbarClickListener = androidItemDetailToolbarAndroidOnC.bind(handler);
                ViewClickListener androidItemDetailMboundView8AndroidOnClick;
                if (this.mAndroidItemDetailMboundView8AndroidOnClick == null) {
                    androidItemDetailMboundView8AndroidOnClick = new ViewClickListener();
                    this.mAndroidItemDetailMboundView8AndroidOnClick = androidItemDetailMboundView8AndroidOnClick;
                } else {
                    androidItemDetailMboundView8AndroidOnClick = this.mAndroidItemDetailMboundView8AndroidOnClick;
                }
                frameClickListener = androidItemDetailMboundView8AndroidOnClick.bind(handler);
            } else {
                frameClickListener = null;
                toolbarClickListener = null;
            }
            // Re-bound on every speed-dial pass because setupSpeedDial below always receives a
            // listener argument, which is null when there is no handler.
            if (handler != null) {
                SpeedDialActionListener androidItemDetailSpeedDialAndroidOnA;
                if (this.mAndroidItemDetailSpeedDialAndroidOnA == null) {
                    androidItemDetailSpeedDialAndroidOnA = new SpeedDialActionListener();
                    this.mAndroidItemDetailSpeedDialAndroidOnA = androidItemDetailSpeedDialAndroidOnA;
                } else {
                    androidItemDetailSpeedDialAndroidOnA = this.mAndroidItemDetailSpeedDialAndroidOnA;
                }
                speedDialListener = androidItemDetailSpeedDialAndroidOnA.bind(handler);
            } else {
                speedDialListener = null;
            }
        } else {
            frameClickListener = null;
            speedDialListener = null;
            toolbarClickListener = null;
        }
        // Each call below runs only when its read-phase mask matched, so it pushes the value just
        // read.
        if ((dirtyFlags & 1280) != 0) {
            AppBarBinder.setOffsetChangedListener(this.mboundView1, viewModelOnAppBarOffset);
        }
        if ((dirtyFlags & 1296) != 0) {
            this.mboundView2.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 1024) != 0) {
            // The title colors take constant arguments, so they are applied only on a full rebind,
            // bit 1024.
            CollapsingToolbarBinder.setTitleColors(this.mboundView2, -1, -1);
        }
        if ((dirtyFlags & 1282) != 0) {
            ImageViewBinder.setBackgroundDrawable(this.mboundView3, viewModelIconGet);
        }
        // View.setAlpha exists from API level 11, so lower levels skip the alpha update.
        if ((dirtyFlags & 1344) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView3.setAlpha(viewModelGet);
        }
        if ((dirtyFlags & 1312) != 0) {
            // Tab titles are read from the tab_titles string array resource each time the fragment
            // list or view model changes.
            TabPagerHelper.setupTabs(this.mboundView5, viewModelFragmentsGet, this.mboundView5.getResources().getStringArray(R.array.tab_titles));
        }
        if ((dirtyFlags & 1408) != 0) {
            ViewVisibility.setVisible(this.mboundView7, viewModelEnabledGet);
        }
        // A handler change re-points both click listeners, and they become null when no handler is
        // set.
        if ((dirtyFlags & 1536) != 0) {
            this.mboundView7.setOnClickListener(frameClickListener);
            ToolbarBinder.bindToolbar(this.toolbar, null, toolbarClickListener);
        }
        if (speedDialDirtyFlags != 0) {
            SpeedDialBinder.setupSpeedDial(this.speedDial, viewModelLoadingGet, viewModelExpandedGet, speedDialListener);
        }
        if ((dirtyFlags & 1284) != 0) {
            TextViewBindingAdapter.setText(this.progressText, viewModelProgressGet);
        }
    }
}
