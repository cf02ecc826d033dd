/*
 * Robolectric tests for the action sheet that opens from a home-list row's share button. Set-up
 * installs three test apps into a temporary folder and registers handler packages for delete, app
 * settings, APK sending and https viewing, then starts the main activity; each test closes it
 * afterwards. The helpers open the sheet if none is showing, lay out its list and assert that it
 * has eight actions, with positions named by the constants below. The tests cover labels and icon
 * colours, the intent each action starts, whether the sheet stays open, the share copy into the
 * cache, error toasts, the clipboard link, and that a second share tap does not stack a second
 * sheet.
 */
package ui.action;

import static com.fennetec.apk.sample.ui.home.HomeTestApps.ALPHA;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.GAMMA;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.idleUntil;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.install;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.installHandler;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.latestToastText;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.layout;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.row;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennetec.apk.sample.ui.detail.ApkDetailActivity;
import com.fennetec.apk.sample.ui.home.HomeTestApps;
import com.fennetec.apk.sample.ui.home.MainActivity;
import com.fennetec.apkmanager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import util.AppEvents;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetFragmentTest {
    /**
     * Adapter positions of the eight actions, in the same order as the label array in the first
     * test.
     */
    private static final int OPEN = 0, SHARE = 1, SETTINGS = 2, INFO = 3, UNINSTALL = 4, COPY_LINK = 5, PLAY = 6,
            MARKET = 7;

    @Rule
    public TemporaryFolder apks = new TemporaryFolder();

    private MainActivity activity;

    @After
    public void closeMain() {
        HomeTestApps.closeMain();
    }

    @Before
    public void startList() throws Exception {
        // The APKs go under the TemporaryFolder rule's root, so each test starts from new files.
        HomeTestApps.installThree(apks.getRoot());
        IntentFilter delete = new IntentFilter(Intent.ACTION_DELETE);
        delete.addDataScheme("package");
        // Each filter gives one of the sheet's implicit intents a package that can resolve it.
        installHandler("com.android.packageinstaller", delete);
        IntentFilter settings = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.addDataScheme("package");
        installHandler("com.android.settings", settings);
        IntentFilter share = new IntentFilter(Intent.ACTION_SEND);
        share.addDataType("application/vnd.android.package-archive");
        installHandler("com.example.mail", share);
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("https");
        installHandler("com.example.browser", browser);
        activity = startMain();
    }

    private ActionSheetFragment sheet() {
        return (ActionSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ActionSheetFragment.class.getName());
    }

    /** Opens the sheet from the row's share button (unless it shows) and lays out its actions. */
    private RecyclerView actions(String pkg) {
        // The sheet is found by its tag, so repeated clicks in one test reuse the sheet already
        // showing.
        if (sheet() == null) {
            row(activity, pkg).findViewById(R.id.btn_share).performClick();
            // The sheet is added and inflated by posted work, so the wait covers both the fragment
            // and its view.
            idleUntil(() -> sheet() != null && sheet().getView() != null);
        }
        RecyclerView actions = sheet().requireView().findViewById(R.id.rv);
        // Laying out creates the item views that are counted next.
        layout(actions);
        assertEquals(8, actions.getChildCount());
        return actions;
    }

    /** Opens the sheet and clicks the action at position. */
    private void click(String pkg, int position) {
        actions(pkg).getChildAt(position).performClick();
        // Idling runs the posted dismissal and start work before the caller checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // job 9: each action shows its label over a plain icon of its own colour
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void actionsShowTheirLabelsOverEightIconColours() {
        // With native graphics the bitmaps hold real pixels, so reading the centre pixel gives the
        // icon's fill colour.
        RecyclerView actions = actions(ALPHA);
        int[] labels = {R.string.open, R.string.share, R.string.setting, R.string.info, R.string.uninstall,
                R.string.copy_link, R.string.google_play, R.string.app_market};
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < labels.length; i++) {
            ViewGroup action = (ViewGroup) actions.getChildAt(i);
            assertEquals(activity.getString(labels[i]), ((TextView) action.getChildAt(1)).getText().toString());
            // Each action's child 0 carries its icon as a BitmapDrawable background, and child 1
            // is the label.
            Bitmap icon = ((BitmapDrawable) action.getChildAt(0).getBackground()).getBitmap();
            colours.add(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        }
        // Eight distinct centre colours means no two actions share an icon colour, and none of
        // them is plain white.
        assertEquals(8, colours.size());
        assertFalse(colours.contains(Color.WHITE));
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    // job 9
    @Test
    public void actionsStartTheirIntentsAndCloseTheSheet() {
        // OPEN starts the package's ".Main" component and dismisses the sheet, so the next click
        // reopens it through actions().
        click(ALPHA, OPEN);
        assertEquals(new ComponentName(ALPHA, ALPHA + ".Main"), started().getComponent());
        assertNull(sheet());

        click(ALPHA, SETTINGS);
        Intent settings = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + ALPHA), settings.getData());

        click(ALPHA, INFO);
        Intent info = started();
        assertEquals(ApkDetailActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(ALPHA, info.getStringExtra("package_name"));

        // For uninstall only the action is checked; its data is not.
        click(ALPHA, UNINSTALL);
        assertEquals(Intent.ACTION_DELETE, started().getAction());

        click(ALPHA, PLAY);
        Intent play = started();
        // The Play action names the store app's package explicitly and carries the https details
        // link.
        assertEquals("com.android.vending", play.getPackage());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + ALPHA), play.getData());

        click(ALPHA, MARKET);
        assertEquals(Uri.parse("market://details?id=" + ALPHA), started().getData());
        assertNull(sheet());
    }

    @Test
    public void shareCopiesTheApkIntoTheCacheAndSharesItThroughTheProvider() {
        click(GAMMA, SHARE);

        // The copy runs in the background, so the test waits until a start is queued. GAMMA's copy
        // is named after its label, "System Gamma".
        Intent chooser = waitForStart();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.fennetec.apkmanager.sdk.ApkProvider", stream.getAuthority());
        File copy = new File(activity.getCacheDir(), "System Gamma.apk");
        // The copy must be the full 524288 bytes long.
        assertEquals(524288, copy.length());
        // Sharing leaves the sheet open.
        assertNotNull(sheet());
    }

    private Intent waitForStart() {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return started();
    }

    @Test
    public void shareOfAMissingApkToastsAnError() throws Exception {
        install(apks.getRoot(), "com.example.gone", "Gone App", false, "1.0", -1);
        // Posting true on refreshEvent makes the home list reload, so the newly installed package
        // gets a row to click.
        AppEvents.get().refreshEvent.setValue(true);
        idleUntil(() -> HomeTestApps.shown(activity).contains("com.example.gone"));

        click("com.example.gone", SHARE);

        // The failure shows only the share_error toast and starts no activity.
        idleUntil(() -> activity.getString(R.string.share_error).equals(latestToastText()));
        assertNull(started());
    }

    @Test
    public void copyLinkPutsTheStoreLinkOnTheClipboard() {
        click(ALPHA, COPY_LINK);

        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("https://play.google.com/store/apps/details?id=" + ALPHA,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_link), latestToastText());
        // Copying the link keeps the sheet open.
        assertNotNull(sheet());
    }

    @Test
    public void googlePlayFallsBackToTheStorePage() {
        // With activity checking on, an intent that no registered activity resolves cannot start.
        // The explicit store-app intent therefore fails, and the action has to fall back to the
        // https page with no package set.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        click(ALPHA, PLAY);

        Intent page = started();
        assertNull(page.getPackage());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + ALPHA), page.getData());
    }

    @Test
    public void missingMarketShowsAMessageAndKeepsTheSheet() {
        // No handler accepts the "market" scheme, so the market intent cannot start. The action
        // shows a toast and keeps the sheet open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        click(ALPHA, MARKET);

        assertEquals(activity.getString(R.string.can_not_found_market), latestToastText());
        assertNotNull(sheet());
        assertNull(started());
    }

    @Test
    public void secondShareTapWhileTheSheetShowsOpensNoOther() {
        // Copy link leaves the sheet showing, so the second share tap happens while it is still
        // up.
        click(ALPHA, COPY_LINK);
        ActionSheetFragment first = sheet();

        row(activity, GAMMA).findViewById(R.id.btn_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionSheetFragment).count());
        // A reference comparison: the sheet showing is still the first instance, not a
        // replacement.
        assertTrue(first == sheet());
    }
}
