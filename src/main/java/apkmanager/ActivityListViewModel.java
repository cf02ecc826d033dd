/*
 * Turns the activities declared in a PackageInfo into list items and publishes them through
 * LiveData for the UI to observe. loadActivities builds one AppListViewModelItems per
 * ActivityInfo, holding the package name, the activity class name and the exported flag. It then
 * sorts the list with ActivityComparator and replaces the value of activities in a single setValue
 * call.
 */
package apkmanager;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import model.AppListViewModelItems;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityListViewModel extends ViewModel {

    public final MutableLiveData<List<AppListViewModelItems>> activities = new MutableLiveData<>();


    public final void loadActivities(PackageInfo packageInfo, boolean isApkFile) {
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        List<AppListViewModelItems> resultList =  new ArrayList<>();
        ActivityInfo[] activityInfos = packageInfo.activities;
        // The array is null when the package info carries no activities; an empty list is then
        // still published, so observers clear any earlier rows.
        if (activityInfos != null) {
            int count = activityInfos.length;

            for(int index = 0; index < count; ++index) {
                ActivityInfo it = activityInfos[index];
                String packageName = packageInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageInfo.packageName");
                String name = it.name;
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                Boolean exported = Boolean.valueOf(it.exported);
                resultList.add( new AppListViewModelItems(packageName, name, exported));

            }
        }

        // Boolean ordering ranks true above false, so the reversed comparison puts exported
        // activities first. The sort is stable and keeps array order within each group.
        CollectionsKt.sortWith(resultList, new ActivityListViewModel.ActivityComparator());
        // setValue must run on the main thread, and each call replaces the whole previous list.
        this.activities.setValue(resultList);
    }

    // Sorts items in descending order
    public static final class ActivityComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // The arguments are passed to compareValues as (second, first), which reverses the order it
            // would give for the exported flags.
            return ComparisonsKt.compareValues(((AppListViewModelItems)second).exported, ((AppListViewModelItems)first).exported);
        }
    }
}
