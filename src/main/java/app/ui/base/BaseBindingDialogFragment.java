/*
 * Base for centered dialog fragments whose view is inflated through data binding, and owner of the
 * static registry of active dialog and bottom-sheet class names. onCreate adds the concrete class
 * name to that list and onDestroy removes it. Callers then use isShowing or Companion.isActive to
 * check whether a class currently has a live instance. Inflation, variable binding, window styling
 * and unbinding follow the same order as in the bottom-sheet base.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    // Class names of the dialogs and bottom sheets that are currently created.
    private static final List<String> activeClassNames = new ArrayList();
    private T binding;
    protected FragmentActivity hostContext;

    // Kotlin reads BaseBindingDialogFragment.Companion as the nested class, so Kotlin callers ask here.
    public static boolean isShowing(String className) {
        return Companion.isActive(className);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only used to build the single Companion held in the static field above.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Matches by equals against full class names, so passing "MyDialog" for an entry
         * "app.ui.MyDialog" returns false.
         */
        public final boolean isActive(String simpleName) {
            return kotlin.collections.CollectionsKt.contains(getActiveClassNames(), simpleName);
        }

        public final List<String> getActiveClassNames() {
            // Returns the live list, not a copy; the bottom-sheet base adds and removes its names
            // through this.
            return BaseBindingDialogFragment.activeClassNames;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        onViewReady();
    }

    /**
     * Every step is guarded, so with no dialog nothing changes; otherwise the window loses its
     * title, ignores outside touches, gets a transparent background and no decor padding, and is
     * centered at wrap-content size.
     */
    protected void setupWindow() {
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (window == null) {
            return;
        }
        // The attributes were edited in place; setAttributes pushes them back to the window.
        window.setAttributes(attributes);
    }

    protected abstract BindingConfig createBindingConfig();

    protected final FragmentActivity getHostContext() {
        FragmentActivity activity = this.hostContext;
        if (activity != null) {
            return activity;
        }
        // Throws when the host is read before onAttach, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    protected abstract void onViewReady();

    protected final void setHostContext(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.hostContext = activity;
    }

    protected void onCreated() {
    }

    @Override
    public void onAttach(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.onAttach(activity);
        setHostContext((FragmentActivity) activity);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast fails with ClassCastException if the host is not a FragmentActivity.
        setHostContext((FragmentActivity) context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Added before onCreated, so subclass code there already sees this class as active.
        activeClassNames.add(getClass().getName());
        onCreated();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BindingConfig config = createBindingConfig();
        // attachToRoot is false because the dialog framework places the returned root itself.
        T binding = (T) DataBindingUtil.inflate(inflater, config.getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        // Variable id 9 is set before the extras, so an extra with id 9 replaces the view model.
        binding.setVariable(9, config.getStateViewModel());
        SparseArray<Object> extras = config.getExtras();
        int size = extras.size();
        for (int index = 0; index < size; index++) {
            binding.setVariable(extras.keyAt(index), extras.valueAt(index));
        }
        this.binding = binding;
        setupWindow();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes one matching entry; with two live instances the name stays until the second is
        // destroyed.
        activeClassNames.remove(getClass().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        T binding = this.binding;
        if (binding != null) {
            // The binding is unbound and dropped with the view, so it is never used after
            // onDestroyView.
            binding.unbind();
        }
        this.binding = null;
    }
}
