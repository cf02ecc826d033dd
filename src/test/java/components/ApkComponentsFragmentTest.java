/*
 * Tests the permission list. The package info is published through an activity-scoped
 * AppDetailViewModel before the fragment is added. The fragment must then show one row per
 * requested permission, with the text after the last dot as the label and the full name as the
 * value. The second test calls SortListViewModel directly with a package that requests nothing.
 */
package components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.InfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sort.SortListViewModel;
import viewmodel.AppDetailViewModel;

@RunWith(RobolectricTestRunner.class)
public class ApkComponentsFragmentTest {
    @Test
    public void permissionsTabListsRequestedPermissions() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.requestedPermissions = new String[] {"android.permission.INTERNET", "com.example.permission.C2D"};
        // The view model is obtained with the activity as owner and set before the fragment
        // exists, so the fragment finds a value already waiting.
        AppDetailViewModel detail = new ViewModelProvider(activity).get(AppDetailViewModel.class);
        ((MutableLiveData<PackageInfo>) detail.getPackageInfo()).setValue(info);

        ApkComponentsFragment fragment = ApkComponentsFragment.Companion.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling lets posted LiveData and list updates land before getCurrentList is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) fragment.requireView();
        List<String> rows = new ArrayList<>();
        for (InfoItem item : ((ListAdapter<InfoItem, ?>) list.getAdapter()).getCurrentList()) {
            rows.add(item.label + "=" + item.value);
        }
        // Row order follows the order of requestedPermissions.
        assertEquals(List.of("INTERNET=android.permission.INTERNET", "C2D=com.example.permission.C2D"), rows);
    }

    @Test
    public void packageWithoutPermissionsGetsEmptyList() {
        SortListViewModel viewModel = new SortListViewModel();
        // A fresh PackageInfo has requestedPermissions null, and the result must still be an empty
        // list, not a null value.
        viewModel.loadPermissions(new PackageInfo());
        assertEquals(0, viewModel.sorts.getValue().size());
    }
}
