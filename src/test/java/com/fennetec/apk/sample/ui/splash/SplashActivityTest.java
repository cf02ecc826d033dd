/*
 * Robolectric tests that start the splash screen from the launcher intent and drive the privacy
 * consent dialog it shows. The set-up method checks that the launcher resolves to the splash
 * activity, idles the main looper, and keeps the dialog's root view. The helpers expect child 0 of
 * that root to be the text view holding the clickable spans, and child 1 to be the row of buttons.
 * The tests check which text each span covers, the web page a link starts, and what confirm and
 * cancel do to the activity, to started activities and to the "consent" preferences.
 */
package com.fennetec.apk.sample.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.privacy.PrivacyDialogFragment;
import com.fennetec.apk.sample.ui.home.MainActivity;
import com.fennetec.apk.sample.ui.web.H5WebViewActivity;
import com.fennetec.apkmanager.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SplashActivity splash;
    private ViewGroup dialogRoot;

    @Before
    public void startFromLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserts that the manifest's launcher entry is the splash activity, so the test starts it
        // the same way the home screen would.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idling a second of main-looper time lets posted work run, so the dialog fragment is
        // added under its class-name tag before the lookup below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(PrivacyDialogFragment.class.getName());
        assertTrue(dialog.getDialog().isShowing());
        dialogRoot = (ViewGroup) dialog.requireView();
    }

    private ClickableSpan[] links() {
        // The dialog's first child must be a TextView whose text is Spanned, or this cast fails.
        Spanned text = (Spanned) ((TextView) dialogRoot.getChildAt(0)).getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    /**
     * The button index counts within the row at child 1. The tests use 0 for cancel and 1 for
     * confirm.
     */
    private void click(int button) {
        ((ViewGroup) dialogRoot.getChildAt(1)).getChildAt(button).performClick();
    }

    @Test
    public void privacyTextLinksBothTags() {
        Spanned text = (Spanned) ((TextView) dialogRoot.getChildAt(0)).getText();
        ClickableSpan[] links = links();
        assertEquals(2, links.length);
        String protocol = app.getString(R.string.protocol_tag);
        String privacy = app.getString(R.string.privacy_tag);
        // Spans come back in text order, so the first one must cover exactly the protocol tag
        // string and the second the privacy tag string.
        assertEquals(protocol, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals(privacy, text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
    }

    @Test
    public void linkOpensWebPageWithItsUrl() {
        // Clicking the second (privacy) span passes the text view as the clicked widget, as a real
        // tap would.
        links()[1].onClick(dialogRoot.getChildAt(0));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(H5WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://api.company.example/privacy.html", started.getStringExtra("url"));
    }

    @Test
    public void confirmResetsConsentClosesSplashAndOpensMainList() {
        // Seeds the "asked" key so the test can show that confirming removes it, rather than just
        // never writing it.
        app.getSharedPreferences("consent", Context.MODE_PRIVATE).edit().putBoolean("asked", true).commit();
        click(1);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(app.getSharedPreferences("consent", Context.MODE_PRIVATE).contains("asked"));
    }

    @Test
    public void cancelClosesSplashOnly() {
        click(0);
        assertTrue(splash.isFinishing());
        // Cancel starts nothing, so the application's queue of started activities is empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
