package com.fennetec.apk.sample.ui.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.WebActivityBinding;
import app.ui.base.BindingConfig;
import com.fennetec.apk.sample.base.BindingActivity;
import com.fennetec.apkmanager.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import web.WebViewModel;

/**
 * Web page: loads the URL it was started with and shows the title and progress the page reports.
 */
public final class H5WebViewActivity extends BindingActivity<WebActivityBinding> {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_URL = "url";

    @Override
    protected BindingConfig createConfig() {
        WebViewModel viewModel = new ViewModelProvider(this).get(WebViewModel.class);
        // The URL is in the model before the first binding pass, which hands it to the web view.
        viewModel.url.set(getIntent().getStringExtra(EXTRA_URL));
        // The activity itself goes in as the page's script interface (variable 8).
        return new BindingConfig(R.layout.activity_h5_webview, viewModel)
                .addExtra(4, new BackHandler())
                .addExtra(2, new PageChromeClient(viewModel))
                .addExtra(8, this);
    }

    @Override
    protected void onBindingReady() {
    }

    public final class BackHandler {
        public final void onBackClick() {
            H5WebViewActivity.this.finish();
        }
    }

    /**
     * Copies the title and loading progress that the page reports into the model.
     */
    public static final class PageChromeClient extends WebChromeClient {
        private final WebViewModel viewModel;

        public PageChromeClient(WebViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            this.viewModel.progress.set(newProgress);
            this.viewModel.progressVisible.set(newProgress < 100);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            this.viewModel.title.set(title);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, H5WebViewActivity.class);
            intent.putExtra(EXTRA_URL, url);
            context.startActivity(intent);
        }
    }
}
