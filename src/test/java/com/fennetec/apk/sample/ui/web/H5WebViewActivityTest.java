/*
 * One Robolectric test launches the web activity through its companion start helper and checks the
 * loaded URL, the mixed-content setting, the title, the progress view and the back button. The
 * order matters: the activity is only created, then the WebView shadow fires a full successful
 * page load, and only after that does the lifecycle move on to visible.
 */
package com.fennetec.apk.sample.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebActivityBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class H5WebViewActivityTest {
    @Test
    public void loadsStartUrlShowsTitleAndProgressAndBackCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://api.company.example/protocol.html";
        H5WebViewActivity.Companion.start(caller, url);
        // The activity is built from the intent the caller actually started, so any extras set by
        // start() reach it. Only create() runs here, so page callbacks can be fired before resume.
        ActivityController<H5WebViewActivity> controller = Robolectric.buildActivity(H5WebViewActivity.class, shadowOf(caller).getNextStartedActivity()).create();
        Activity activity = controller.get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // getBinding on the content root returns the generated binding, which gives direct access
        // to the WebView.
        WebView webView = ((WebActivityBinding) DataBindingUtil.getBinding(root)).webView;
        // The shadow page reports progress 10..100 and its URL as the title.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // a secure page loads no plain-HTTP subresources into the page that holds the bridge
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // The header's child 0 is the back control and child 1 is the title text.
        ViewGroup header = (ViewGroup) root.getChildAt(0);
        assertEquals(url, ((TextView) header.getChildAt(1)).getText().toString());
        // After progress reaches 100, the progress view at root child 1 must be gone.
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());

        header.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
