/*
 * Tests ApkIntentHelper.shared against a Robolectric shadow package manager that each test fills
 * with fake packages and activities with intent filters. Each test installs only what it needs,
 * calls one helper method, and then checks the started intent through the activity's shadow, a
 * returned value, or the latest toast. DeviceProviders.start runs before each test, so
 * file-provider URIs can be built.
 */
package com.fennetec.apk.sample.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;

import app.apkinfo2.ApkInfo;

import com.fennetec.apkmanager.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The package and intent rules that the list, the action sheet and the detail screen rest on. */
@RunWith(RobolectricTestRunner.class)
public class ApkIntentHelperTest {
    /**
     * JUnit creates these fields for each test, and Robolectric gives each test its own
     * application, so packages installed by one test do not carry over.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(context.getPackageManager());
    private final ApkIntentHelper helper = ApkIntentHelper.shared;
    private Activity activity;

    @Before
    public void setUp() {
        DeviceProviders.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * FLAG_SYSTEM or no flags decides what isSystem reports for the package.
     */
    private void install(String packageName, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        packages.installPackage(info);
    }

    /**
     * The activity class is named packageName.name. The component is registered before its filter
     * is attached.
     */
    private void addActivity(String packageName, String name, IntentFilter filter) {
        ComponentName component = new ComponentName(packageName, packageName + "." + name);
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    /**
     * Sorts in place and returns the same list, so the assertion does not depend on the order the
     * helper lists packages in.
     */
    private static List<String> sorted(List<String> names) {
        Collections.sort(names);
        return names;
    }

    private static IntentFilter launcher() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    @Test
    public void launcherAppsListEachPackageOnceWithItsSystemFlag() {
        install("com.example.system", true);
        addActivity("com.example.system", "Main", launcher());
        install("com.example.user", false);
        addActivity("com.example.user", "Main", launcher());
        // A second launcher activity in the same package must not make that package appear twice.
        addActivity("com.example.user", "Second", launcher());

        List<ApkInfo> apps = helper.getLauncherApps();

        List<String> names = new ArrayList<>();
        for (ApkInfo app : apps) {
            names.add(app.getPackageName());
            // isSystem must be true only for the package installed with FLAG_SYSTEM.
            assertEquals(app.getPackageName().equals("com.example.system"), app.isSystem());
        }
        // The app's own splash screen is a launcher activity too.
        assertEquals(Arrays.asList("com.example.system", "com.example.user", context.getPackageName()), sorted(names));
    }

    @Test
    public void installedPackageInfoIsNullForAMissingPackage() {
        install("com.example.user", false);

        assertEquals("com.example.user", helper.getInstalledPackageInfo("com.example.user").packageName);
        // An unknown package gives null, not an exception.
        assertNull(helper.getInstalledPackageInfo("com.example.gone"));
    }

    @Test
    public void archiveInfoIsReadFromAnApkAndNullForOtherFiles() throws Exception {
        // The archive at target/resources.ap_ is read for its package name. A text file named .apk
        // must give null.
        File apk = new File("target/resources.ap_");
        File text = new File(context.getCacheDir(), "note.apk");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an apk".getBytes());
        }

        assertEquals("com.fennetec.apkmanager", helper.getArchivePackageInfo(apk.getAbsolutePath()).packageName);
        assertNull(helper.getArchivePackageInfo(text.getPath()));
    }

    @Test
    public void launchAppStartsTheLaunchIntentOfAnInstalledPackageOnly() {
        install("com.example.user", false);
        addActivity("com.example.user", "Main", launcher());

        // A package that isn't installed starts nothing and throws nothing.
        helper.launchApp(activity, "com.example.gone");
        assertNull(shadowOf(activity).getNextStartedActivity());

        helper.launchApp(activity, "com.example.user");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The launch intent resolves to the launcher activity registered for the package.
        assertEquals("com.example.user.Main", started.getComponent().getClassName());
    }

    @Test
    public void uninstallAsksTheHandlerOfDeleteForAnInstalledPackage() {
        install("com.example.user", false);
        // The DELETE handler belongs to a separate package and matches the package scheme, which
        // the helper's intent uses for the package to remove.
        IntentFilter delete = new IntentFilter(Intent.ACTION_DELETE);
        delete.addDataScheme("package");
        install("com.example.installer", true);
        addActivity("com.example.installer", "Uninstall", delete);

        helper.uninstallApp(activity, "com.example.user");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals(Uri.parse("package:com.example.user"), started.getData());
    }

    @Test
    public void appSettingsOpenForAnInstalledPackageAndToastOtherwise() {
        install("com.example.user", false);
        IntentFilter settings = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.addDataScheme("package");
        install("com.example.settings", true);
        addActivity("com.example.settings", "Details", settings);

        // With no such package, nothing is started and the can_not_find_app_settings toast is
        // shown instead.
        helper.openAppSettings(activity, "com.example.gone");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(context.getString(R.string.can_not_find_app_settings), ShadowToast.getTextOfLatestToast());

        helper.openAppSettings(activity, "com.example.user");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The package name travels as the scheme-specific part of a package: URI.
        assertEquals("com.example.user", started.getData().getSchemeSpecificPart());
    }

    @Test
    public void marketGivesFalseWhenNoAppHandlesIt() {
        // With activity checking on, starting an intent that nothing resolves throws, so a false
        // result means openMarket handled the missing store instead of throwing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertFalse(helper.openMarket(activity, "com.example.user"));

        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        install("com.example.market", false);
        addActivity("com.example.market", "Store", market);
        // Once a VIEW handler for the market scheme exists, openMarket returns true and starts a
        // details URI with the package id.
        assertTrue(helper.openMarket(activity, "com.example.user"));
        assertEquals(Uri.parse("market://details?id=com.example.user"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void installGoesToTheSystemInstallerThroughTheFileProvider() throws Exception {
        // The file is created in the cache directory, under the provider's cache path.
        File apk = new File(context.getCacheDir(), "App.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[] {1});
        }
        // The installer's filter needs both the content scheme and the APK MIME type to match the
        // helper's intent.
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("content");
        view.addDataType("application/vnd.android.package-archive");
        install("com.example.installer", true);
        addActivity("com.example.installer", "Install", view);

        helper.installFile(activity, apk);

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The helper targets the installer package explicitly, passes the provider URI, and grants
        // read permission on it.
        assertEquals("com.example.installer", started.getPackage());
        assertEquals("content://com.fennetec.apkmanager.sdk.ApkProvider/cache/App.apk", started.getData().toString());
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
