/*
 * Base activity that inflates its layout through data binding in onCreate and wires the variables
 * a subclass describes in its BindingConfig. Subclasses supply createConfig and onBindingReady.
 * onPreCreate runs before the app-wide initializer, and getBinding returns null before
 * onBindingReady and again after onDestroy.
 */
package com.fennetec.apk.sample.base;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingConfig;
import app.util.ActivityInitializer;
import app.util.MessageHelper;

public abstract class BindingActivity<T extends ViewDataBinding> extends AppCompatActivity {
    private T binding;

    protected abstract BindingConfig createConfig();

    protected final T getBinding() {
        return this.binding;
    }

    protected abstract void onBindingReady();

    protected void onPreCreate() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onPreCreate();
        ActivityInitializer.INSTANCE.init(this, VmApplication.Companion.getApplication());
        BindingConfig createConfig = createConfig();
        // setContentView both sets the activity's content and returns the binding. Setting the
        // lifecycle owner lets LiveData bound in the layout update while the activity is active.
        T bindingUtil = (T) DataBindingUtil.setContentView(this, createConfig.getLayoutId());
        bindingUtil.setLifecycleOwner(this);
        bindingUtil.setVariable(9, createConfig.getStateViewModel());
        SparseArray<Object> extras = createConfig.getExtras();
        int size = extras.size();
        // Extras are set after the state view model, so an extra stored under key 9 replaces that
        // view model.
        for (int i = 0; i < size; i++) {
            bindingUtil.setVariable(extras.keyAt(i), extras.valueAt(i));
        }
        // The field is assigned only after every variable is set, so onBindingReady sees a fully
        // wired binding.
        this.binding = bindingUtil;
        onBindingReady();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        T current = this.binding;
        if (current != null) {
            // unbind releases the binding's listeners before the reference is dropped.
            current.unbind();
        }
        this.binding = null;
    }

    protected final void showMessage(String msg) {
        MessageHelper.INSTANCE.show(this, msg);
    }
}
