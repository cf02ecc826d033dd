/*
 * Configures a WebView once and loads a URL into it. On the first call for a view with no current
 * URL, it applies settings, the JavaScript interface, both clients and the cookie policy. Every
 * call with a non-empty URL then loads that URL, and an empty URL makes the call do nothing.
 */
package app.binding.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebViewSetup is a helper class for setting up a WebView with desired settings.
 * It allows for the customization of the web view client, web chrome client,
 * and the jsInterface object for javascript interactions.
 */
public final class WebViewSetup {
    public static final WebViewSetup INSTANCE = new WebViewSetup();

    private WebViewSetup() {
    }

    /**
     * Setup a WebView with desired settings.
     *
     * @param webView          WebView to setup
     * @param url              URL to load
     * @param webChromeClient  WebChromeClient to use
     * @param webViewClient    WebViewClient to use
     * @param jsInterface      object exposed to javascript as "android"
     */
    public static void setupWebView(
            WebView webView,
            String url,
            WebChromeClient webChromeClient,
            WebViewClient webViewClient,
            Object jsInterface
    ) {
        // url, webChromeClient and jsInterface must be non-null and throw here if not;
        // webViewClient has no such check.
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(webChromeClient, "webChromeClient");
        Intrinsics.checkNotNullParameter(jsInterface, "jsInterface");
        if (!TextUtils.isEmpty(url)) {
            // An empty getUrl() marks a view that has not loaded anything yet. A view that already
            // has a URL keeps its settings and clients and only gets the new loadUrl.
            if (TextUtils.isEmpty(webView.getUrl())) {
                WebSettings webSettings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(webSettings, "webView.settings");
                // The JVM default charset's name becomes the text encoding used for pages that do
                // not declare one.
                Charset defaultCharset = Charset.defaultCharset();
                String name = defaultCharset.name();
                webSettings.setDefaultTextEncodingName(name);
                webSettings.setAllowFileAccess(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setUseWideViewPort(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setLoadsImagesAutomatically(true);
                webView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(false);
                webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // setMixedContentMode exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                // The jsInterface object becomes reachable from page JavaScript under the global
                // name android.
                webView.addJavascriptInterface(jsInterface, "android");
                webView.setWebViewClient(webViewClient);
                webView.setWebChromeClient(webChromeClient);
                // CookieManager.flush and setAcceptThirdPartyCookies need API 21. Older versions
                // fall back to CookieSyncManager, which must be created with createInstance before
                // getInstance is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptThirdPartyCookies(webView, true);
                    cookieManager.flush();
                } else {
                    CookieSyncManager.createInstance(webView.getContext());
                    CookieSyncManager.getInstance().sync();
                }
            }
            webView.loadUrl(url);
        }
    }
}
