package about;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.DialogBaseBinding;
import app.ui.base.BaseBindingDialogFragment;
import app.ui.base.BindingConfig;
import com.fennetec.apkmanager.R;

/**
 * About/update dialog: shows the app's version; its button opens the store page, and the logo
 * closes the dialog (touches outside do not).
 */
public final class DialogViewModel extends BaseBindingDialogFragment<DialogBaseBinding> {

    @Override
    protected BindingConfig createBindingConfig() {
        // The handler goes in under binding id 3.
        return new BindingConfig(R.layout.dialog_fragment_update, new ViewModelProvider(this).get(AboutViewModel.class)).addExtra(3, new DialogHandler());
    }

    @Override
    protected void onViewReady() {
    }

    public final class DialogHandler {
        public final void onLogoClick() {
            DialogViewModel.this.dismiss();
        }

        public final void openUrl(String url) {
            DialogViewModel.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
