/*
 * Drives ApkDetailActivity under Robolectric in two modes: an installed package opened through
 * ApkDetailActivity.launcher, and an APK picked as a content or file URI. The helpers install the
 * package, register handler activities, copy the bundled demo.apk resource, and find the data
 * binding under android.R.id.content. waitFor pumps the main looper while the screen's worker
 * threads finish. The tests check the header, tabs, speed-dial actions and the intents they start,
 * the cache copies made for sharing and installing and their removal on destroy, and the error and
 * permission paths that close the screen with a toast.
 */
package com.fennetec.apk.sample.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DetailActivityBinding;

import com.fennetec.apk.sample.provider.DeviceProviders;

import com.fennetec.apkmanager.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.FabWithLabelView;

import viewmodel.AppDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/**
 * The APK detail screen (jobs 10 and 12). demo.apk was made with aapt from a manifest
 * (package com.example.demo, label "Demo APK", one activity, INTERNET) and signed with apksigner.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkDetailActivityTest {
    private static final String PKG = "com.example.demo";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /**
     * The authority is used with FileProvider.getUriForFile to build the URIs the screen is
     * expected to send.
     */
    private static final String AUTHORITY = "com.fennetec.apkmanager.sdk.ApkProvider";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This shadow installs packages and registers handler activities for the tests below.
     */
    private final ShadowPackageManager pm = shadowOf(app.getPackageManager());

    @Before
    public void startProviders() {
        // The providers are started before each screen, so provider URIs resolve and can be
        // opened.
        DeviceProviders.start();
    }

    @Test
    public void installedApp_showsHeaderTabsAndSpeedDialIntents() throws Exception {
        ActivityController<ApkDetailActivity> controller = startInstalled("Demo");
        ApkDetailActivity activity = controller.get();
        DetailActivityBinding binding = bindingOf(activity);

        // The collapsing header is the toolbar's parent, and its first child carries the header
        // background. The tab strip is the second child of the header's own parent.
        CollapsingToolbarLayout header = (CollapsingToolbarLayout) binding.toolbar.getParent();
        assertEquals("Demo", header.getTitle().toString());
        assertNotNull(header.getChildAt(0).getBackground());
        TabLayout tabs = (TabLayout) ((ViewGroup) header.getParent()).getChildAt(1);
        String[] titles = app.getResources().getStringArray(R.array.tab_titles);
        // The titles are compared with the tab_titles array position by position, and the pager
        // must hold the same four pages.
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(4, binding.viewPager.getAdapter().getCount());
        // Before any copy, the progress text reads 0% and its container is hidden.
        assertEquals("0%", binding.progressText.getText().toString());
        assertEquals(View.GONE, ((View) binding.progressText.getParent()).getVisibility());
        // An installed package gets three speed-dial actions. The file-mode test expects two.
        assertEquals(3, binding.speedDial.getActionItems().size());

        ShadowActivity shadow = shadowOf(activity);
        // The info action opens the app-settings screen with a package: URI for the package.
        tap(binding, R.id.float_info);
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + PKG, settings.getDataString());

        // The open action starts the launcher activity that startInstalled registered.
        tap(binding, R.id.float_open);
        assertEquals(new ComponentName(PKG, PKG + ".MainActivity"), shadow.getNextStartedActivity().getComponent());

        // Share copies the installed APK to <cache>/<label>.apk off the main thread, then shares it.
        tap(binding, R.id.float_share);
        File copy = new File(app.getCacheDir(), "Demo.apk");
        // Share copies the APK on a worker thread, so the chooser is polled for instead of read at
        // once.
        Intent chooser = waitForStarted(shadow);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, copy), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The copy must have the same byte length as the bundled demo.apk resource.
        assertEquals(demoLength(), copy.length());
        // Pending bindings are run so that the progress text shows the value set by the copy.
        binding.executePendingBindings();
        assertEquals("100%", binding.progressText.getText().toString());

        // Destroying the screen deletes the shared copy.
        controller.pause().stop().destroy();
        assertFalse(copy.exists());
    }

    @Test
    public void share_refusesCopyOutsideCacheDir() throws Exception {
        // The label ../Demo would name the copy one level above the cache directory. The screen
        // must refuse it with the share_error toast and write nothing there.
        ApkDetailActivity activity = startInstalled("../Demo").get();
        tap(bindingOf(activity), R.id.float_share);
        // Share runs on a worker thread, so the test waits for the toast to appear.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(app.getString(R.string.share_error), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(app.getCacheDir().getParentFile(), "Demo.apk").exists());
    }

    @Test
    public void pickedApk_isCopiedWithProgressAndReadAsArchive() throws Exception {
        // The handlers are registered before the screen starts, so the install and share actions
        // resolve.
        handlers();
        // The picked APK lies under cache/picked and reaches the screen as a provider URI, as a
        // picker would hand it over.
        File picked = demoFile(new File(app.getCacheDir(), "picked"));
        ActivityController<ApkDetailActivity> controller = Robolectric.buildActivity(ApkDetailActivity.class,
                new Intent(app, ApkDetailActivity.class).setData(FileProvider.getUriForFile(app, AUTHORITY, picked)));
        ApkDetailActivity activity = controller.get();
        AppDetailViewModel viewModel = new ViewModelProvider(activity).get(AppDetailViewModel.class);
        // Robolectric cannot check APK signatures on the JVM, and the archive read asks for them. So
        // what the real parser reads from demo.apk without signatures is registered for the copy,
        // once the copy is done (loading cleared) and before its result reaches the UI thread.
        PackageInfo archive = app.getPackageManager().getPackageArchiveInfo(picked.getPath(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
        // The callback is attached before setup, so it sees loading turn false. At that point it
        // registers the archive under the copy's path.
        viewModel.loading().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.loading().get()) {
                    // apkFileOf returns the copy the screen made. The shadow then returns the
                    // archive info for exactly that path.
                    pm.setPackageArchiveInfo(ApkDetailActivity.apkFileOf(activity).getAbsolutePath(), archive);
                }
            }
        });
        // setup runs only after the callback is attached, so the load cannot finish before the
        // callback is in place.
        controller.setup();
        DetailActivityBinding binding = bindingOf(activity);
        CollapsingToolbarLayout header = (CollapsingToolbarLayout) binding.toolbar.getParent();
        // Waits until the package is loaded, or until the screen finishes, which happens when the
        // load fails. The wait lasts at most 500 rounds of 10 ms, about 5 seconds.
        waitFor(() -> viewModel.packageInfo().getValue() != null || activity.isFinishing());
        binding.executePendingBindings();

        // The header shows the label read from the archive, not the file name.
        assertEquals("Demo APK", header.getTitle().toString());
        assertEquals("100%", binding.progressText.getText().toString());
        assertEquals(2, binding.speedDial.getActionItems().size());
        File copy = ApkDetailActivity.apkFileOf(activity);
        // Canonical paths are compared, so a copy that escapes the cache directory through .. or
        // links fails the check.
        assertTrue(copy.getCanonicalPath().startsWith(app.getCacheDir().getCanonicalPath()));
        assertEquals(demoLength(), copy.length());

        ShadowActivity shadow = shadowOf(activity);
        tap(binding, R.id.float_install);
        Intent install = shadow.getNextStartedActivity();
        // The install may start the VIEW intent itself or a chooser wrapping it. Either form is
        // accepted, and the inner VIEW intent is checked.
        Intent view = install.hasExtra(Intent.EXTRA_INTENT) ? install.getParcelableExtra(Intent.EXTRA_INTENT) : install;
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(APK_TYPE, view.getType());
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, copy), view.getData());

        // In file mode share renames the copy to <label>.apk and shares that file.
        tap(binding, R.id.float_share);
        // The renamed file sits next to the copy and is named after the label plus .apk. The old
        // copy must be gone.
        File renamed = new File(copy.getParentFile(), "Demo APK.apk");
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, renamed), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(copy.exists());

        controller.pause().stop().destroy();
        // Destroy removes the renamed copy but leaves the picked source file alone.
        assertFalse(renamed.exists());
        assertTrue(picked.exists());
    }

    @Test
    public void fileThatIsNoApk_showsErrorAndCloses() throws Exception {
        // A file with an .apk name but text content.
        File bad = new File(app.getCacheDir(), "picked/notes.apk");
        bad.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(bad)) {
            out.write("not an archive".getBytes());
        }
        ApkDetailActivity activity = Robolectric.buildActivity(ApkDetailActivity.class,
                new Intent(app, ApkDetailActivity.class).setData(FileProvider.getUriForFile(app, AUTHORITY, bad))).setup().get();
        // The read fails on a worker thread, so the test waits for the screen to finish.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.apk_is_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileUri_asksStoragePermissionFirst_deniedCloses() {
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        ApkDetailActivity activity = Robolectric.buildActivity(ApkDetailActivity.class,
                new Intent(app, ApkDetailActivity.class).setData(Uri.parse("file:///sdcard/Download/demo.apk"))).setup().get();
        // A file: URI makes the screen request READ_EXTERNAL_STORAGE before it reads anything, and
        // the screen stays open while the request is pending.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertFalse(activity.isFinishing());

        // Denial closes the screen with the permission_denied toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileUri_onApi23_asksStoragePermissionFirst() {
        // SDK_INT is saved and restored in finally, so later tests run with the configured level.
        int sdk = Build.VERSION.SDK_INT;
        // runtime permissions begin at API 23
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            ApkDetailActivity activity = Robolectric.buildActivity(ApkDetailActivity.class,
                    new Intent(app, ApkDetailActivity.class).setData(Uri.parse("file:///sdcard/Download/demo.apk"))).setup().get();
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                    shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Installs com.example.demo under the label (its APK is a copy of demo.apk) with a launcher
     * activity, and opens its detail screen as the app does.
     */
    private ActivityController<ApkDetailActivity> startInstalled(String label) throws Exception {
        // sourceDir points at a real copy of demo.apk in the files directory, so share has real
        // bytes to copy. The label is whatever the test passes in.
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.versionName = "1.2";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = demoFile(app.getFilesDir()).getAbsolutePath();
        pm.installPackage(info);
        ComponentName main = new ComponentName(PKG, PKG + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        handlers();
        // A plain activity starts the detail screen through the launcher, and the intent it
        // started is used to build the screen. The screen therefore gets the same extras the app
        // sends.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ApkDetailActivity.launcher.start(list, PKG);
        return Robolectric.buildActivity(ApkDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** Apps that handle the app-settings, installer and share intents. */
    private void handlers() throws Exception {
        // Registers handlers for app settings, for viewing an APK (the installer) and for sending
        // an APK (share).
        handle("com.android.settings", Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        handle("com.android.packageinstaller", Intent.ACTION_VIEW);
        handle("com.android.share", Intent.ACTION_SEND);
    }

    /** Registers an activity of the given package handling the action (for APK files, or app settings). */
    private void handle(String packageName, String action) throws Exception {
        ComponentName component = new ComponentName(packageName, packageName + ".Handler");
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The settings intent is matched by the package scheme. The other actions are matched by
        // the APK MIME type.
        if (action.equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)) {
            filter.addDataScheme("package");
        } else {
            filter.addDataType(APK_TYPE);
        }
        pm.addIntentFilterForActivity(component, filter);
    }

    /**
     * Copies the demo.apk resource, looked up next to this class, into dir/demo.apk. An existing
     * file there is overwritten.
     */
    private File demoFile(File dir) throws Exception {
        dir.mkdirs();
        File file = new File(dir, "demo.apk");
        try (InputStream in = getClass().getResourceAsStream("demo.apk"); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    /**
     * The resource's own byte count is the expected length of every copy.
     */
    private long demoLength() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("demo.apk")) {
            return in.readAllBytes().length;
        }
    }

    private static DetailActivityBinding bindingOf(ApkDetailActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Gives null if the content view's first child was not inflated as a data binding root.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static void tap(DetailActivityBinding binding, int actionId) {
        // The click goes to the FAB inside the labelled action, which is the view the action's
        // listener is set on.
        FabWithLabelView action = binding.speedDial.findViewById(actionId);
        action.getFab().performClick();
    }

    private static Intent waitForStarted(ShadowActivity shadow) throws InterruptedException {
        // The one-element array lets the lambda keep the intent. getNextStartedActivity removes
        // what it returns, so the first non-null result must be stored, not read again.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        return started[0];
    }

    /** Lets the worker threads of the screen run, handing their UI-thread posts on, until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds: each sleeps 10 ms so worker threads advance, then idles the main
        // looper so their posts run. If time runs out it returns quietly, and the caller's asserts
        // fail instead.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
