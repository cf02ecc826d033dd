/*
 * Builds the ordered list of label and value rows shown for one PackageInfo and publishes it
 * through infoList. populateInfo takes strings, resources and the PackageManager from the
 * application held by VmApplication.accessor. The rows it adds depend on the running SDK level and
 * on isApkFile: installed-only facts are left out for an archive. Each call replaces the whole
 * list through setValue, which LiveData requires on the main thread.
 */
package app.apkinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fennetec.apk.sample.base.VmApplication;
import com.fennetec.apkmanager.R;

import model.InfoItem;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * APK 基本信息中间层。
 */
public final class ApkInfoViewModel extends ViewModel {
    /**
     * Formats megabytes with one decimal; for example, 1572864 bytes becomes 1.5.
     */
    private final DecimalFormat sizeFormat;
    /**
     * Formats epoch milliseconds in the device's default locale and time zone. SimpleDateFormat
     * keeps state between calls, so it suits one calling thread.
     */
    private final SimpleDateFormat dateFormat;
    /**
     * Stays null until the first populateInfo call.
     */
    public final MutableLiveData<List<InfoItem>> infoList = new MutableLiveData<>();

    public ApkInfoViewModel() {
        DecimalFormat sizeFormat = new DecimalFormat("0.0");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        this.sizeFormat = sizeFormat;
        this.dateFormat = dateFormat;
    }

    @SuppressWarnings("deprecation")
    public final void populateInfo(PackageInfo packageInfo, boolean isApkFile) {
        // Fails fast on a null packageInfo before any row is built.
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        List<InfoItem> items = new ArrayList<>();
        // The order in which rows are added is the order shown; applicationInfo is read without a
        // null check throughout.
        items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.application_name),
                packageInfo.applicationInfo.loadLabel(VmApplication.accessor.getApplication().
                                getPackageManager()).toString()));
        items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.package_name),
                packageInfo.applicationInfo.packageName));
        items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.version_name),
                packageInfo.versionName));
        // From API 28 the long version code also carries the major version in its upper 32 bits;
        // older devices only have the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.version_code),
                    String.valueOf(packageInfo.getLongVersionCode())));
        } else {
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.version_code),
                    String.valueOf(packageInfo.versionCode)));
        }
        // Debuggable is read from a manifest flag bit, so this row appears for archives too.
        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.debug_mode),
                    VmApplication.accessor.getApplication().getString(R.string.yes)));
        } else {
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.debug_mode),
                    VmApplication.accessor.getApplication().getString(R.string.no)));
        }

        if (!isApkFile) {
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.system_app),
                        VmApplication.accessor.getApplication().getString(R.string.yes)));
            } else {
                items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.system_app),
                        VmApplication.accessor.getApplication().getString(R.string.no)));
            }
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.application_id),
                    String.valueOf(packageInfo.applicationInfo.uid)));

            // A null result means the device has no installer recorded for this package.
            String installer = VmApplication.accessor.getApplication().getPackageManager().getInstallerPackageName(packageInfo.packageName);
            if (installer != null) {
                items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.installer),
                        installer));
                String sourceInfo;
                // Matching is by case-sensitive substring. For example, an installer of
                // com.android.vending maps to Google Play, and any name containing "system" maps
                // to the pre-installed label.
                if (StringsKt.contains(installer, "com.android.vending", false)) {
                    sourceInfo = "Google Play";
                } else if (StringsKt.contains(installer, "system", false)) {
                    sourceInfo = VmApplication.accessor.getApplication().getString(R.string.system_pre);
                    Intrinsics.checkNotNullExpressionValue(sourceInfo, "VmApplication.instance\n \u2026ring(R.string.system_pre)");
                } else {
                    sourceInfo = VmApplication.accessor.getApplication().getString(R.string.unknown);
                    Intrinsics.checkNotNullExpressionValue(sourceInfo, "VmApplication.instance\n \u2026tString(R.string.unknown)");
                }
                items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.install_source),
                        sourceInfo));
            } else {
                // With no installer, only system apps get an install source row; other apps get
                // neither row.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.install_source),
                            VmApplication.accessor.getApplication().getString(R.string.system_pre)));
                }
            }
        }

        // The lookups below read index level minus one, and the bounds checks keep zero or unknown
        // levels from going out of range. For example, targetSdkVersion 30 reads versions[29] only
        // if the array has at least 30 entries.
        String[] versions = VmApplication.accessor.getApplication().getResources().getStringArray(R.array.android_versions);
        Intrinsics.checkNotNullExpressionValue(versions, "VmApplication.instance.r\u2026R.array.android_versions)");

        items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.targetSdk),
                String.valueOf(packageInfo.applicationInfo.targetSdkVersion)));
        // The numeric target row is always added; only the release-name row depends on the range
        // check.
        if (packageInfo.applicationInfo.targetSdkVersion > 0 && packageInfo.applicationInfo.targetSdkVersion <= versions.length) {
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.targetSystem),
                    versions[packageInfo.applicationInfo.targetSdkVersion - 1]));
        }
        // ApplicationInfo.minSdkVersion exists only from API 24. Both min rows are skipped
        // together when the level falls outside the array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (packageInfo.applicationInfo.minSdkVersion > 0 && packageInfo.applicationInfo.minSdkVersion <= versions.length) {
                items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.minSdk),
                        String.valueOf(packageInfo.applicationInfo.minSdkVersion)));
                items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.minSystem),
                        versions[packageInfo.applicationInfo.minSdkVersion - 1]));
            }
        }

        if (!isApkFile) {
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.install_path),
                    packageInfo.applicationInfo.sourceDir));
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.data_path),
                    packageInfo.applicationInfo.dataDir));
        }
        // Archives take their size from sourceDir too, so for isApkFile the row appears only if
        // sourceDir is set. File.length() gives 0 for a missing file, which shows as 0.0M.
        if (packageInfo.applicationInfo.sourceDir != null) {
            File sourceFile = new File(packageInfo.applicationInfo.sourceDir);
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.size),
                    String.format("%sM", this.sizeFormat.format((double) sourceFile.length() / 1024 / 1024))));
        }
        if (!isApkFile) {
            // Both times are epoch milliseconds that the PackageManager records only for installed
            // packages.
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.install_time),
                    this.dateFormat.format(packageInfo.firstInstallTime)));
            items.add(new InfoItem(VmApplication.accessor.getApplication().getString(R.string.update_time),
                    this.dateFormat.format(packageInfo.lastUpdateTime)));
        }

        // Observers receive the new list; any earlier list is discarded rather than merged.
        this.infoList.setValue(items);
    }
}
