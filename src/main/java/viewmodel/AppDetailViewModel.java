package viewmodel;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennetec.apk.sample.provider.ApkIntentHelper;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * State of the APK detail screen, shared with its tabs through the activity's ViewModelStore.
 * The activity and the binding name some values in two forms; each pair below is one object.
 */
public final class AppDetailViewModel extends ViewModel {
    /**
     * What loadPackage / loadFile read; only the activity observes it. It hands the value on to
     * packageInfo, which the tabs observe, so the two must stay separate objects.
     */
    private final MutableLiveData<PackageInfo> loaded = new MutableLiveData<>();
    private final MutableLiveData<PackageInfo> packageInfo = new MutableLiveData<>();
    private final ObservableInt progress = new ObservableInt();

    public final ObservableField<Drawable> icon = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> title = label;
    public final ObservableBoolean loading = new ObservableBoolean();
    /** True when the APK comes from a file instead of an installed package. */
    public final ObservableBoolean packageMode = new ObservableBoolean();
    public final ObservableBoolean expanded = packageMode;
    public final MutableLiveData<List<Fragment>> tabs = new MutableLiveData<>();
    public final MutableLiveData<List<Fragment>> fragments = tabs;
    /** Alpha of the header icon: 1 with the app bar fully expanded, 0 when collapsed. */
    public final ObservableFloat alpha = new ObservableFloat(1f);

    public MutableLiveData<PackageInfo> packageInfoLive() {
        return loaded;
    }

    public MutableLiveData<PackageInfo> packageInfo() {
        return packageInfo;
    }

    public MutableLiveData<PackageInfo> getPackageInfo() {
        return packageInfo;
    }

    public ObservableBoolean loading() {
        return loading;
    }

    public ObservableInt progress() {
        return progress;
    }

    public ObservableInt getProgress() {
        return progress;
    }

    /** Shows the overlay with the copy progress while loading. */
    public ObservableBoolean getEnabled() {
        return loading;
    }

    public void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        alpha.set(range == 0 ? 1f : 1f - Math.abs(verticalOffset) / (float) range);
    }

    /** Reads an installed package; null when it is not installed. */
    public void loadPackage(String packageName) {
        loaded.setValue(ApkIntentHelper.shared.getInstalledPackageInfo(packageName));
    }

    /**
     * Reads an APK archive; null when it cannot be parsed. The archive's application info is
     * pointed at the file, so its icon, label and size can be read.
     */
    public void loadFile(String path) {
        PackageInfo info = ApkIntentHelper.shared.getArchivePackageInfo(path);
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
        }
        loaded.setValue(info);
    }
}
