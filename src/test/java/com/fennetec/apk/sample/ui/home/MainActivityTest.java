/*
 * Robolectric tests of the home list screen. Before each test three launcher apps are installed
 * with real APK files in a fresh temporary folder: ALPHA and BETA as user apps and GAMMA as a
 * system app. Each test starts MainActivity through HomeTestApps.startMain, drives the toolbar
 * menu, search view, rows, popups or broadcasts, and then reads back the package names held by the
 * list's adapter. After each test the activity is destroyed, so its sheet and its observers of
 * app-wide events do not outlive that test.
 */
package com.fennetec.apk.sample.ui.home;

import static com.fennetec.apk.sample.ui.home.HomeTestApps.ALPHA;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.BETA;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.GAMMA;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.idleUntil;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.install;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.installHandler;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.latestToastText;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.row;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.shown;
import static com.fennetec.apk.sample.ui.home.HomeTestApps.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.fennetec.apk.sample.ui.detail.ApkDetailActivity;
import com.fennetec.apkmanager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import about.DialogViewModel;
import app.databinding.MainBaseBinding;
import ui.action.ActionApkInfo;
import ui.action.ActionSheetFragment;
import util.AppEvents;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * New root for each test; install() writes each APK here with setLength, so every row's size
     * comes from a real file length.
     */
    @Rule
    public TemporaryFolder apks = new TemporaryFolder();

    /**
     * Runs after each test, including failed ones, so a started activity never stays alive into
     * the next test.
     */
    @After
    public void closeMain() {
        HomeTestApps.closeMain();
    }

    /**
     * Also starts the app's FileProvider, so every test begins with the same three apps and
     * provider state.
     */
    @Before
    public void installApps() throws Exception {
        HomeTestApps.installThree(apks.getRoot());
    }

    /**
     * The menu is read from the toolbar view, so items are those the activity inflated into it.
     */
    private static Menu menu(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolBar)).getMenu();
    }

    /**
     * Flags 0 runs the item's action as a tap would, so the activity's menu handler receives the
     * item id.
     */
    private static void select(MainActivity activity, int itemId) {
        menu(activity).performIdentifierAction(itemId, 0);
    }

    /**
     * The action view is expanded first because the SearchView only exists while expanded;
     * setQuery with submit true applies the keyword at once.
     */
    private static void search(MainActivity activity, String keyword) {
        MenuItem item = menu(activity).findItem(R.id.apk_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(keyword, true);
    }

    /**
     * retainAll keeps the adapter's order and drops every name not given; for example, shown
     * [ALPHA, X, BETA] with packages (ALPHA, BETA) gives [ALPHA, BETA].
     */
    private static List<String> shownOf(MainActivity activity, String... packages) {
        List<String> shown = shown(activity);
        shown.retainAll(Arrays.asList(packages));
        return shown;
    }

    // job 4
    @Test
    public void startListsEveryLauncherAppWithItsTexts() {
        // startMain returns only once at least one row shows, so the load has finished.
        MainActivity activity = startMain();

        assertTrue(shown(activity).containsAll(Arrays.asList(ALPHA, BETA, GAMMA)));
        View row = row(activity, ALPHA);
        assertEquals("Alpha Notes", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Version: 1.0", ((TextView) row.findViewById(R.id.tv_version)).getText().toString());
        // The APK file is 1572864 bytes, which is 1.5 × 1048576, shown as "1.5M".
        assertEquals("1.5M", ((TextView) row.findViewById(R.id.tv_size)).getText().toString());
        assertNotNull(row.findViewById(R.id.iv_icon).getBackground());
        // loading is over: the menu is enabled and the add button shows
        assertTrue(menu(activity).findItem(R.id.all_app).isEnabled());
        assertEquals(View.VISIBLE, addButton(activity).getVisibility());
    }

    @Test
    public void appWhoseLabelCannotBeReadStillEndsTheLoad() throws Exception {
        // Size 0 creates an empty APK file for this package.
        String broken = "com.example.broken";
        install(apks.getRoot(), broken, "Broken", false, "1.0", 0);
        // the package's label (not its launcher activity's) throws when it is read
        PackageInfo info = shadowOf(HomeTestApps.pm()).getInternalMutablePackageInfo(broken);
        // install() gives the activity and the package one shared ApplicationInfo; copying it
        // first leaves the launcher activity's label readable and breaks only the package's.
        info.applicationInfo = new ApplicationInfo(info.applicationInfo);
        // A CharSequence whose toString throws, so reading the label as a String fails.
        info.applicationInfo.nonLocalizedLabel = new SpannableStringBuilder("Broken") {
            @Override
            public String toString() {
                throw new IllegalStateException("label cannot be read");
            }
        };

        MainActivity activity = startMain();

        // The broken package still gets a row and the other rows still load.
        assertTrue(shown(activity).containsAll(Arrays.asList(ALPHA, BETA, GAMMA, broken)));
        assertEquals("Alpha Notes", ((TextView) row(activity, ALPHA).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(menu(activity).findItem(R.id.all_app).isEnabled());
    }

    /**
     * The add button is reached through the data binding of the layout that holds the list.
     */
    private static View addButton(MainActivity activity) {
        MainBaseBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.rv));
        return binding.addButton;
    }

    // job 5
    @Test
    public void searchKeepsMatchesAndClosingItRestoresTheTypeFilter() {
        MainActivity activity = startMain();
        // The user filter is chosen first, so the test can check that closing the search brings it
        // back.
        select(activity, R.id.user_app);

        // "ALPHA" in upper case still matches "Alpha Notes", and the exact-list assertion shows
        // that no other app matches.
        search(activity, "ALPHA");
        assertEquals(List.of(ALPHA), shown(activity));
        // While a search is open, the type filter items are hidden.
        assertFalse(menu(activity).findItem(R.id.user_app).isVisible());

        menu(activity).findItem(R.id.apk_search).collapseActionView();
        // After collapsing, the user filter applies again and drops the system app GAMMA.
        assertEquals(List.of(ALPHA, BETA), shownOf(activity, ALPHA, BETA, GAMMA));
        assertTrue(menu(activity).findItem(R.id.user_app).isVisible());
    }

    @Test
    public void keywordMatchesTitleOrPackageInAnyCase() {
        MainActivity activity = startMain();

        // "cAMERA" matches only the title "Beta Camera"; "ORG.SAMPLE" matches only GAMMA's package
        // name, not its title.
        search(activity, "cAMERA");
        assertEquals(List.of(BETA), shown(activity));
        search(activity, "ORG.SAMPLE");
        assertEquals(List.of(GAMMA), shown(activity));
        search(activity, "nothing-like-this");
        assertTrue(shown(activity).isEmpty());
    }

    // job 6
    @Test
    public void typeFilterShowsAllSystemOrUserApps() {
        MainActivity activity = startMain();

        select(activity, R.id.sys_app);
        assertEquals(List.of(GAMMA), shownOf(activity, ALPHA, BETA, GAMMA));
        select(activity, R.id.user_app);
        assertEquals(List.of(ALPHA, BETA), shownOf(activity, ALPHA, BETA, GAMMA));
        // The chosen filter item stays checked in the menu.
        assertTrue(menu(activity).findItem(R.id.user_app).isChecked());
        select(activity, R.id.all_app);
        assertEquals(List.of(ALPHA, BETA, GAMMA), shownOf(activity, ALPHA, BETA, GAMMA));
    }

    /**
     * The popup is taken from the application shadow as the latest one shown after the long click.
     */
    private static PopupWindow longPress(MainActivity activity, String pkg) {
        row(activity, pkg).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    // job 7
    @Test
    public void longPressPopupOpensTheAppOrRequestsUninstall() throws Exception {
        // Registers an activity for ACTION_DELETE with the package scheme, so the uninstall intent
        // has a handler to resolve to.
        installHandler("com.android.packageinstaller", deleteFilter());
        MainActivity activity = startMain();

        longPress(activity, BETA).getContentView().findViewById(R.id.open).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Open starts the launcher activity pkg.Main that install() registered.
        assertEquals(new ComponentName(BETA, BETA + ".Main"), open.getComponent());

        PopupWindow popup = longPress(activity, GAMMA);
        popup.getContentView().findViewById(R.id.uninstall).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:" + GAMMA), uninstall.getData());
        // For the system app GAMMA the popup closes and a toast warns that it may not be
        // removable.
        assertFalse(popup.isShowing());
        assertEquals(activity.getString(R.string.system_may_not_uninstall), latestToastText());
    }

    @Test
    public void uninstallOfUserAppShowsNoToast() throws Exception {
        installHandler("com.android.packageinstaller", deleteFilter());
        MainActivity activity = startMain();

        longPress(activity, ALPHA).getContentView().findViewById(R.id.uninstall).performClick();

        assertEquals(Uri.parse("package:" + ALPHA), shadowOf(activity).getNextStartedActivity().getData());
        // A null latest toast text means no toast was shown during this test.
        assertNull(latestToastText());
    }

    private static IntentFilter deleteFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DELETE);
        filter.addDataScheme("package");
        return filter;
    }

    // job 8
    @Test
    public void rowTapOpensTheDetailScreenOfThatPackage() {
        MainActivity activity = startMain();

        row(activity, ALPHA).performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the package through the string extra "package_name".
        assertEquals(ALPHA, detail.getStringExtra("package_name"));
    }

    // job 9 (the sheet's actions: ActionSheetFragmentTest)
    @Test
    public void shareButtonOpensTheActionSheetForThatApp() {
        MainActivity activity = startMain();

        row(activity, GAMMA).findViewById(R.id.btn_share).performClick();
        // The sheet is added through the fragment manager after the click, so the test waits for
        // its tag to appear.
        idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(ActionSheetFragment.class.getName()) != null);

        ActionSheetFragment sheet = (ActionSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ActionSheetFragment.class.getName());
        // The sheet's Serializable argument under "apk_info_tag" carries the tapped app's data.
        ActionApkInfo info = (ActionApkInfo) sheet.requireArguments().getSerializable("apk_info_tag");
        assertEquals(GAMMA, info.getPackageName());
        assertEquals("System Gamma", info.getAppName());
        // The path ends with the file name install() created for GAMMA.
        assertTrue(info.getApkPath().endsWith(GAMMA + ".apk"));
    }

    // job 10 (the home side: picker and hand-over of the URI)
    @Test
    public void addButtonPicksAnApkAndHandsItsUriToTheDetailScreen() {
        MainActivity activity = startMain();

        addButton(activity).performClick();
        // The picker is started for a result, so it is read from the for-result queue.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/*", pick.getType());

        Uri picked = Uri.parse("content://downloads/app.apk");
        // Delivers RESULT_OK with the picked URI as data, as the picker would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(picked, detail.getData());
    }

    // job 11
    @Test
    public void packageBroadcastsAddAndDropRows() throws Exception {
        MainActivity activity = startMain();
        String delta = "com.example.delta";

        // The package manager must know delta before the broadcast, because the reload reads it
        // there.
        install(apks.getRoot(), delta, "Delta Maps", false, "4.0", 1024);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + delta)));
        // The reload may finish on other threads, so the test waits until the row appears.
        idleUntil(() -> shown(activity).contains(delta));

        // Removed from the package manager first, so the reload after the broadcast no longer
        // finds ALPHA.
        HomeTestApps.uninstall(ALPHA);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + ALPHA)));
        idleUntil(() -> !shown(activity).contains(ALPHA));
        // Compared as a set because the position of the added row is not checked.
        assertEquals(Set.of(BETA, GAMMA, delta), new HashSet<>(shownOf(activity, ALPHA, BETA, GAMMA, delta)));
    }

    @Test
    public void addedPackageKeepsTheTypeFilter() throws Exception {
        MainActivity activity = startMain();
        select(activity, R.id.sys_app);

        install(apks.getRoot(), "com.example.delta", "Delta Maps", false, "4.0", 1024);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.delta")));

        // delta is a user app, so with the system filter still on it stays hidden.
        assertEquals(List.of(GAMMA), shownOf(activity, ALPHA, BETA, GAMMA, "com.example.delta"));
    }

    @Test
    public void refreshEventReloadsKeepingSearchAndTypeFilter() throws Exception {
        MainActivity activity = startMain();
        select(activity, R.id.sys_app);
        install(apks.getRoot(), "org.sample.epsilon", "System Epsilon", true, "5.0", 1024);

        // Setting refreshEvent reloads the list; the new system app epsilon appears because the
        // system filter is still applied.
        AppEvents.get().refreshEvent.setValue(true);
        assertEquals(Set.of(GAMMA, "org.sample.epsilon"),
                new HashSet<>(shownOf(activity, ALPHA, BETA, GAMMA, "org.sample.epsilon")));

        // an open search without a keyword shows every app
        menu(activity).findItem(R.id.apk_search).expandActionView();
        AppEvents.get().refreshEvent.setValue(true);
        // With the search open and empty, every app shows, epsilon included.
        assertTrue(shown(activity).containsAll(List.of(ALPHA, BETA, GAMMA, "org.sample.epsilon")));

        search(activity, "epsilon");
        // After the reload only the app matching "epsilon" is left, so the keyword is kept across
        // the reload.
        AppEvents.get().refreshEvent.setValue(true);
        assertEquals(List.of("org.sample.epsilon"), shown(activity));
    }

    // job 17 (its opener)
    @Test
    public void aboutMenuItemOpensTheAboutDialog() {
        MainActivity activity = startMain();

        select(activity, R.id.about);
        shadowOf(Looper.getMainLooper()).idle();

        // The about dialog is found by the tag DialogViewModel's class name after the main looper
        // has run.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(DialogViewModel.class.getName()));
    }
}
