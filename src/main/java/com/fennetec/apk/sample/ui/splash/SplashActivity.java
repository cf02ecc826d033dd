/*
 * Sets up the splash layout with a stateless ItemModel and, once the binding is ready, opens the
 * privacy dialog.
 */
package com.fennetec.apk.sample.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ModelBaseBinding;
import app.privacy.PrivacyDialogFragment;
import app.ui.base.BindingConfig;
import com.fennetec.apk.sample.base.BindingActivity;
import com.fennetec.apkmanager.R;
import item.ItemModel;

/**
 * Launcher: shows the splash layout and the privacy dialog, whose buttons close this screen.
 */
public final class SplashActivity extends BindingActivity<ModelBaseBinding> {

    @Override
    protected BindingConfig createConfig() {
        return new BindingConfig(R.layout.activity_splash, new ViewModelProvider(this).get(ItemModel.class));
    }

    @Override
    protected void onBindingReady() {
        // The class name is the fragment tag, so the shown dialog can be found again in the
        // fragment manager by it.
        new PrivacyDialogFragment().show(getSupportFragmentManager(), PrivacyDialogFragment.class.getName());
    }
}
