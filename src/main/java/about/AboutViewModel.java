package about;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennetec.apk.sample.base.VmApplication;
import com.fennetec.apkmanager.R;

import info.VersionInfo;

/**
 * State of the about dialog: the app's own version and the address of its store page.
 */
public final class AboutViewModel extends ViewModel {
    public final MutableLiveData<VersionInfo> versionInfo = new MutableLiveData<>();

    public AboutViewModel() {
        Application application = VmApplication.Companion.getApplication();
        String versionName;
        try {
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
        this.versionInfo.setValue(new VersionInfo(application.getString(R.string.versionName, versionName), "https://play.google.com/store/apps/details?id=" + application.getPackageName()));
    }
}
