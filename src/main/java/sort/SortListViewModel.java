package sort;

import android.content.pm.PackageInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import model.InfoItem;

/**
 * Turns the permissions a package requests into rows published through sorts.
 */
public final class SortListViewModel extends ViewModel {
    public final MutableLiveData<List<InfoItem>> sorts = new MutableLiveData<>();

    /**
     * One row per requested permission, in the order the manifest declares them: the short name
     * (text after the last dot) as label and the full name as value. A package that requests no
     * permission has null requestedPermissions and gets an empty list.
     */
    public final void loadPermissions(PackageInfo packageInfo) {
        List<InfoItem> rows = new ArrayList<>();
        String[] permissions = packageInfo.requestedPermissions;
        if (permissions != null) {
            for (String permission : permissions) {
                rows.add(new InfoItem(permission.substring(permission.lastIndexOf('.') + 1), permission));
            }
        }
        this.sorts.setValue(rows);
    }
}
