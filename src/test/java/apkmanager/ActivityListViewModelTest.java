/*
 * Tests that ActivityListViewModel puts exported activities first, and that ApkListFragment shows
 * a package's activities with a badge for the exported ones. installed gives both tests their
 * input: it installs a package in Robolectric's shadow package manager and reads it back with
 * GET_ACTIVITIES, so the data has the shape of a real lookup.
 */
package apkmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.AppListViewModelItems;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewmodel.AppDetailViewModel;

@RunWith(RobolectricTestRunner.class)
public class ActivityListViewModelTest {
    /** Installs a package with the given activities (name, exported) and reads it back. */
    private PackageInfo installed(Object... activities) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.demo";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The arguments come in pairs of name and exported flag, so four arguments give two
        // activities. An odd last argument is dropped.
        info.activities = new ActivityInfo[activities.length / 2];
        for (int i = 0; i < info.activities.length; i++) {
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = info.packageName;
            activity.name = (String) activities[2 * i];
            // An argument of the wrong type here throws ClassCastException.
            activity.exported = (Boolean) activities[2 * i + 1];
            activity.applicationInfo = info.applicationInfo;
            info.activities[i] = activity;
        }
        shadowOf(context.getPackageManager()).installPackage(info);
        // Reading the package back without GET_ACTIVITIES would leave the activities array empty.
        return context.getPackageManager().getPackageInfo(info.packageName, PackageManager.GET_ACTIVITIES);
    }

    @Test
    public void exportedActivitiesComeFirstInTheirOwnOrder() throws Exception {
        ActivityListViewModel viewModel = new ActivityListViewModel();
        // The input alternates hidden and exported activities. The expected B, D, A, C keeps the
        // input order within each group, so exported activities move to the front without being
        // reordered among themselves.
        viewModel.loadActivities(installed("a.A", false, "a.B", true, "a.C", false, "a.D", true), false);
        List<String> titles = new ArrayList<>();
        for (AppListViewModelItems item : viewModel.activities.getValue()) {
            // visible carries the exported flag, so a row reads like "a.B=true".
            titles.add(item.title + "=" + item.visible);
        }
        assertEquals(List.of("a.B=true", "a.D=true", "a.A=false", "a.C=false"), titles);
    }

    @Test
    public void activitiesTabShowsTheActivitiesWithTheirExportedBadge() throws Exception {
        PackageInfo info = installed("a.Hidden", false, "a.Main", true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment reads packageInfo from the activity-scoped AppDetailViewModel, the value
        // the tabs observe, not the one loadPackage sets.
        new ViewModelProvider(activity).get(AppDetailViewModel.class).packageInfo().setValue(info);
        ApkListFragment fragment = ApkListFragment.Companion.newInstance(false);
        // commitNow attaches the fragment at once. The looper time that follows lets the list
        // observe the value and bind its rows.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView list = (RecyclerView) fragment.requireView();
        assertEquals(2, list.getAdapter().getItemCount());
        // The row children are reached by index: child 0 is the activity name and child 1 is the
        // exported badge.
        ViewGroup first = (ViewGroup) list.getChildAt(0);
        ViewGroup second = (ViewGroup) list.getChildAt(1);
        // a.Main was installed second but comes first because it is exported. Its badge is
        // visible, while the badge of a.Hidden is gone.
        assertEquals("a.Main", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, first.getChildAt(1).getVisibility());
        assertEquals("a.Hidden", ((TextView) second.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, second.getChildAt(1).getVisibility());
    }
}
