package apkmanager;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import c6.a_2;

import model.AppListViewModelItems;

import n6.l_2;

public final class ActivityListViewModel extends g0_2 {

    public final s_2<List<AppListViewModelItems>> activities = new s_2<>();


    /**
     * Replaces the whole list on each call. A package with no activities still posts an empty
     * list.
     */
    public final void loadActivities(PackageInfo packageInfo, boolean isApkFile) {
        l_2.e(packageInfo, "packageInfo");
        List<AppListViewModelItems> resultList =  new ArrayList<>();
        ActivityInfo[] activityInfos = packageInfo.activities;
        if (activityInfos != null) {
            ActivityInfo[] infoArray = activityInfos;
            int count = activityInfos.length;

            for(int index = 0; index < count; ++index) {
                ActivityInfo it = infoArray[index];
                // Every item carries the package's name, not the activity's own process or task.
                String packageName = packageInfo.packageName;
                l_2.d(packageName, "packageInfo.packageName");
                String name = it.name;
                l_2.d(name, "it.name");
                Boolean exported = Boolean.valueOf(it.exported);
                resultList.add( new AppListViewModelItems(packageName, name, exported));

            }
        }

        // Sorted before posting, so observers only ever see the ordered list.
        b6.l_2.j(resultList, new ActivityListViewModel.ActivityComparator());
        this.activities.k(resultList);
    }

    // Sorts items in descending order
    public static final class ActivityComparator<T> implements Comparator {
        @Override
        public final int compare(Object b, Object a) {
            // The arguments are passed to a_2.a as (second, first), which reverses the order it
            // would give for the exported flags.
            return a_2.a(((AppListViewModelItems)a).exported, ((AppListViewModelItems)b).exported);
        }
    }
}
