/*
 * Abstract binding base for a web-view screen. It holds a back handler, a WebChromeClient, an
 * untyped payload and a view model for a subclass to bind, plus the final WebView passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.fennetec.apk.sample.ui.web.H5WebViewActivity;

import web.WebViewModel;

public abstract class WebActivityBinding extends ViewDataBinding {
    protected H5WebViewActivity.BackHandler handler;
    protected WebChromeClient chromeClient;
    protected Object payload;
    public final WebView webView;

    protected WebViewModel viewModel;

    protected WebActivityBinding(Object obj, View view, int i, WebView webView) {
        super(obj, view, i);
        this.webView = webView;
    }
}
