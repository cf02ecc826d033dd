/*
 * Checks the label-to-value rows that ApkInfoViewModel builds from a PackageInfo, and that the
 * general tab shows the same rows. Each test installs one fixed package through Robolectric's
 * shadow package manager, with chosen target and minimum SDK levels, and reads it back. It then
 * runs populateInfo in installed or file mode and flattens the published InfoItem list into a map
 * keyed by localized label, so a row is checked by its string resource. The last test hands the
 * package to the screen through the activity-scoped AppDetailViewModel instead of calling the view
 * model directly.
 */
package app.apkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fennetec.apkmanager.R;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import model.InfoItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewmodel.AppDetailViewModel;

@RunWith(RobolectricTestRunner.class)
public class ApkInfoViewModelTest {
    private Context context;

    @Before
    public void setUp() {
        // The application context serves both the shadow package manager and the lookup of every
        // row label from string resources.
        context = RuntimeEnvironment.getApplication();
    }

    /** Installs a package through the shadow package manager and reads it back. */
    private PackageInfo installed(int targetSdk, int minSdk) throws Exception {
        // The source and data directories are set so that the path rows have values to show. No
        // file is created at either path.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.demo";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Demo";
        info.applicationInfo.targetSdkVersion = targetSdk;
        info.applicationInfo.minSdkVersion = minSdk;
        info.applicationInfo.sourceDir = "/data/app/demo/base.apk";
        info.applicationInfo.dataDir = "/data/data/com.example.demo";
        // The package is read back from the package manager after install, so the test works on
        // the PackageInfo the package manager hands out, as the app would.
        shadowOf(context.getPackageManager()).installPackage(info);
        return context.getPackageManager().getPackageInfo("com.example.demo", 0);
    }

    private Map<String, String> rows(PackageInfo info, boolean isApkFile) {
        // A new view model on each call keeps rows from one mode or package out of the next.
        ApkInfoViewModel viewModel = new ApkInfoViewModel();
        viewModel.populateInfo(info, isApkFile);
        // LinkedHashMap keeps the row order. If two rows shared a label, only the last value would
        // be kept.
        Map<String, String> rows = new LinkedHashMap<>();
        // The list is read straight after populateInfo returns, so these tests depend on the value
        // being set before that call ends.
        for (InfoItem item : viewModel.infoList.getValue()) {
            rows.put(item.label, item.value);
        }
        return rows;
    }

    @Test
    public void installedPackageRowsNameItsVersionsAndPaths() throws Exception {
        // Target 33 and minimum 21 are expected to show as the system names Android 13 and Android
        // 5.0.
        Map<String, String> rows = rows(installed(33, 21), false);
        assertEquals("Demo", rows.get(context.getString(R.string.application_name)));
        assertEquals("com.example.demo", rows.get(context.getString(R.string.package_name)));
        assertEquals("2.1", rows.get(context.getString(R.string.version_name)));
        assertEquals("33", rows.get(context.getString(R.string.targetSdk)));
        assertEquals("Android 13", rows.get(context.getString(R.string.targetSystem)));
        assertEquals("Android 5.0", rows.get(context.getString(R.string.minSystem)));
        // The system-app row reads the localized "no" because the test package is installed
        // without FLAG_SYSTEM.
        assertEquals(context.getString(R.string.no), rows.get(context.getString(R.string.system_app)));
        assertEquals("/data/app/demo/base.apk", rows.get(context.getString(R.string.install_path)));
        // Only the presence of the update-time row is checked, because the test never sets its
        // time value.
        assertTrue(rows.containsKey(context.getString(R.string.update_time)));
    }

    @Test
    public void fileModeSkipsInstalledOnlyRows() throws Exception {
        // The same installed package is passed in file mode, so the rows that differ come from the
        // flag alone.
        Map<String, String> rows = rows(installed(33, 21), true);
        assertEquals("Android 13", rows.get(context.getString(R.string.targetSystem)));
        // The size row is expected as 0.0M for this package, whose sourceDir names a path that the
        // test never creates.
        assertEquals("0.0M", rows.get(context.getString(R.string.size)));
        // Every row tied to an installed package must be absent when the info comes from a file.
        for (int id : new int[] {R.string.system_app, R.string.application_id, R.string.install_path,
                R.string.data_path, R.string.install_time, R.string.update_time}) {
            assertFalse(rows.containsKey(context.getString(id)));
        }
    }

    @Test
    public void levelsBeyondTheVersionTableGetNoSystemName() throws Exception {
        // Level 99 has no entry in the version table. The raw target level still shows, but no
        // system-name row appears for it, and neither minimum-level row appears.
        Map<String, String> rows = rows(installed(99, 99), false);
        assertEquals("99", rows.get(context.getString(R.string.targetSdk)));
        assertFalse(rows.containsKey(context.getString(R.string.targetSystem)));
        assertFalse(rows.containsKey(context.getString(R.string.minSdk)));
        assertFalse(rows.containsKey(context.getString(R.string.minSystem)));
    }

    @Test
    public void generalTabShowsTheRowsOfTheDetailScreensPackage() throws Exception {
        PackageInfo info = installed(33, 21);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The package goes onto the activity-scoped view model before the fragment is added, so
        // the fragment finds it there on creation.
        new ViewModelProvider(activity).get(AppDetailViewModel.class).packageInfo().setValue(info);
        // create(false) opens the tab in installed mode, to match rows(info, false) below.
        ApkInfoFragment fragment = ApkInfoFragment.Companion.create(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs the posted list updates and the RecyclerView layout, so
        // child rows exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) fragment.requireView();
        // The adapter must hold exactly as many rows as the view model builds for the same
        // package.
        assertEquals(rows(info, false).size(), list.getAdapter().getItemCount());
        // In each row view, child 0 holds the label and child 1 holds the value.
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals(context.getString(R.string.application_name), ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("Demo", ((TextView) row.getChildAt(1)).getText().toString());
    }
}
