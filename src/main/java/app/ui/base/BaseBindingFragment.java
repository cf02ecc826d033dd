/*
 * Base for plain fragments whose view is inflated through data binding. Subclasses return a
 * BindingConfig, and onCreateView inflates its layout, sets the view model on variable 9 and each
 * extra on its id, and keeps the binding until onDestroyView unbinds it. Unlike the dialog bases
 * it does no window styling and does not register in the active-class list. Its onViewReady hook
 * is optional and runs after the view is created.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private T binding;
    protected FragmentActivity hostContext;

    protected abstract BindingConfig createBindingConfig();

    protected final FragmentActivity getHostContext() {
        FragmentActivity activity = this.hostContext;
        if (activity != null) {
            return activity;
        }
        // Throws if read before onAttach; the null return is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    /**
     * Empty by default, so subclasses override it only when they need the view.
     */
    protected void onViewReady() {
    }

    protected final void setHostContext(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.hostContext = activity;
    }

    protected void onCreated() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        onViewReady();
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
        // A host that is not a FragmentActivity makes this cast throw.
        setHostContext((FragmentActivity) context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onCreated();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BindingConfig config = createBindingConfig();
        // Inflated without attaching, because the framework adds the returned root to the
        // container.
        T binding = (T) DataBindingUtil.inflate(inflater, config.getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        // Extras are set after this, so one under id 9 wins over the view model.
        binding.setVariable(9, config.getStateViewModel());
        SparseArray<Object> extras = config.getExtras();
        int size = extras.size();
        for (int index = 0; index < size; index++) {
            binding.setVariable(extras.keyAt(index), extras.valueAt(index));
        }
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        T binding = this.binding;
        if (binding != null) {
            // Unbinding and then clearing the field keeps the binding from outliving the view.
            binding.unbind();
        }
        this.binding = null;
    }
}
