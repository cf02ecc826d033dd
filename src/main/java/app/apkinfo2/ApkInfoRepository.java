/*
 * Keeps the in-memory list of launcher apps with their details and publishes it, whole or
 * filtered, through a lazily created MutableLiveData. loadAllInfo fills every app in parallel and
 * replaces the list; refresh rebuilds it while reusing entries already filled; addPackage and
 * removePackage change it in place without posting. The filters read the shared apkList and post
 * either it or a new filtered copy. Every post is skipped while getLiveData has not yet been
 * called, so observers must obtain the LiveData before loading.
 */
package app.apkinfo2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fennetec.apk.sample.base.VmApplication;
import com.fennetec.apk.sample.provider.ApkIntentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.SizeFormatter;
import util.TimingLogger;

public final class ApkInfoRepository {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Created on the first getLiveData call; while null, loads and filters change apkList but
     * notify nobody.
     */
    @Nullable
    private MutableLiveData<List<ApkInfo>> liveData;

    /**
     * Full, unfiltered list shared by all methods; this same object is posted as the unfiltered
     * result, so later changes here also show through a list observers already hold.
     */
    @NotNull
    private final List<ApkInfo> apkList = new ArrayList();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Fills the given entry in place and returns it. Each field has a fallback when the package or
     * its ApplicationInfo is missing: no icon, "" for version name and path, 0 for update time,
     * and the text "null" for title and version code, because String.valueOf of a null Object
     * gives "null".
     */
    private final ApkInfo fillInfo(ApkInfo apkInfo) {
        ApplicationInfo applicationInfo;
        PackageInfo packageInfo = ApkIntentHelper.shared.getPackageInfo(apkInfo.getPackageName());
        apkInfo.setIcon((packageInfo == null || (applicationInfo = packageInfo.applicationInfo) == null) ? null : applicationInfo.loadIcon(VmApplication.accessor.getApplication().getPackageManager()));
        apkInfo.setTitle(String.valueOf((packageInfo == null || (applicationInfo = packageInfo.applicationInfo) == null) ? null : applicationInfo.loadLabel(VmApplication.accessor.getApplication().getPackageManager())));
        String versionName = packageInfo == null ? null : packageInfo.versionName;
        apkInfo.setVersionName(versionName == null ? "" : versionName);
        apkInfo.setVersionCode(String.valueOf(packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode)));
        String sourceDir = (packageInfo == null || (applicationInfo = packageInfo.applicationInfo) == null) ? null : applicationInfo.sourceDir;
        apkInfo.setApkPath(sourceDir == null ? "" : sourceDir);
        apkInfo.setSourceDirs(packageInfo == null || packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.splitSourceDirs);
        apkInfo.setLastUpdateTime(packageInfo != null ? packageInfo.lastUpdateTime : 0L);
        // Size in MB is bytes divided by 1024 twice, e.g. 5,242,880 bytes gives 5.0, which
        // SizeFormatter turns into text before "%sM" appends M; a missing file has length 0.
        File file = new File(apkInfo.getApkPath());
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[1];
        SizeFormatter sizeFormatter = SizeFormatter.INSTANCE;
        double length = file.length();
        double unit = 1024;
        Double.isNaN(length);
        Double.isNaN(unit);
        Double.isNaN(unit);
        objArr[0] = sizeFormatter.format(length / unit / unit);
        String format = String.format("%sM", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        apkInfo.setSize(format);
        return apkInfo;
    }

    /**
     * Same fill as fillInfo, run on a pool thread. countDown runs last, also when a step throws,
     * so the await in loadAllInfo returns once every fill has ended.
     */
    private static final void fillInfoWithLatch(ApkInfo info, CountDownLatch latch) {
        ApplicationInfo applicationInfo;
        Intrinsics.checkNotNullParameter(info, "$info");
        Intrinsics.checkNotNullParameter(latch, "$latch");
        try {
        PackageInfo packageInfo = ApkIntentHelper.shared.getPackageInfo(info.getPackageName());
        info.setIcon((packageInfo == null || (applicationInfo = packageInfo.applicationInfo) == null) ? null : applicationInfo.loadIcon(VmApplication.accessor.getApplication().getPackageManager()));
        info.setTitle(String.valueOf((packageInfo == null || (applicationInfo = packageInfo.applicationInfo) == null) ? null : applicationInfo.loadLabel(VmApplication.accessor.getApplication().getPackageManager())));
        String versionName = packageInfo == null ? null : packageInfo.versionName;
        info.setVersionName(versionName == null ? "" : versionName);
        info.setVersionCode(String.valueOf(packageInfo == null ? null : Integer.valueOf(packageInfo.versionCode)));
        String sourceDir = (packageInfo == null || (applicationInfo = packageInfo.applicationInfo) == null) ? null : applicationInfo.sourceDir;
        info.setApkPath(sourceDir == null ? "" : sourceDir);
        info.setSourceDirs(packageInfo == null || packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.splitSourceDirs);
        info.setLastUpdateTime(packageInfo != null ? packageInfo.lastUpdateTime : 0L);
        File file = new File(info.getApkPath());
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[1];
        SizeFormatter sizeFormatter = SizeFormatter.INSTANCE;
        double length = file.length();
        double unit = 1024;
        Double.isNaN(length);
        Double.isNaN(unit);
        Double.isNaN(unit);
        objArr[0] = sizeFormatter.format(length / unit / unit);
        String format = String.format("%sM", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        info.setSize(format);
        } finally {
            latch.countDown();
        }
    }

    /**
     * Re-reads the launcher apps and inserts each one whose package name is not yet in apkList,
     * filled, at the index it has in the launcher list. E.g. list A,C with launcher apps A,B,C
     * inserts B at index 1, giving A,B,C. Nothing is posted.
     */
    public final void addPackage(@NotNull String pkg) {
        Intrinsics.checkNotNullParameter(pkg, "packageName");
        List<ApkInfo> all = ApkIntentHelper.shared.getLauncherApps();
        int size = all.size();
        for (int i = 0; i < size; i++) {
            List<ApkInfo> list = this.apkList;
            // add only apps that are not in the list yet
            boolean missing = true;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<ApkInfo> it = list.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next().getPackageName(), all.get(i).getPackageName())) {
                        missing = false;
                        break;
                    }
                }
            }
            if (missing) {
                this.apkList.add(i, fillInfo(all.get(i)));
            }
        }
    }

    /**
     * Creates the LiveData once and returns that same instance afterwards; calling it is what
     * enables every later post.
     */
    @NotNull
    public final LiveData<List<ApkInfo>> getLiveData() {
        if (this.liveData == null) {
            this.liveData = new MutableLiveData<>();
        }
        MutableLiveData<List<ApkInfo>> mutableLiveData = this.liveData;
        Intrinsics.checkNotNull(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Rebuilds apkList in launcher order: entries already present, matched by package name, keep
     * their filled data, new ones are filled, and packages no longer listed are dropped. It then
     * posts through filterByKeyword when isKeyword is true, where a null keyword counts as empty
     * and so posts the whole list, otherwise through filterByType with id.
     */
    public final void refresh(boolean isKeyword, @Nullable String keyword, int id) {
        List<ApkInfo> all = ApkIntentHelper.shared.getLauncherApps();
        ArrayList arrayList = new ArrayList();
        for (ApkInfo apkInfo : all) {
            // reuse an already loaded entry of the same package
            Iterator<ApkInfo> it = this.apkList.iterator();
            ApkInfo apkInfo2;
            // Linear search; apkInfo2 ends as the first entry with the same package name, or null
            // once the iterator runs out.
            do {
                if (!it.hasNext()) {
                    apkInfo2 = null;
                    break;
                }
                apkInfo2 = it.next();
            } while (!Intrinsics.areEqual(apkInfo2.getPackageName(), apkInfo.getPackageName()));
            if (apkInfo2 == null) {
                apkInfo2 = fillInfo(apkInfo);
            }
            arrayList.add(apkInfo2);
        }
        // The new list is built completely before apkList is cleared, so the search above still
        // sees the old entries.
        this.apkList.clear();
        this.apkList.addAll(arrayList);
        if (isKeyword) {
            if (keyword == null) {
                keyword = "";
            }
            filterByKeyword(keyword);
        } else {
            filterByType(id);
        }
    }

    /**
     * Drops every entry whose package name equals pkg, duplicates included; no value is posted.
     */
    public final void removePackage(@NotNull String pkg) {
        Intrinsics.checkNotNullParameter(pkg, "packageName");
        CollectionsKt.removeAll(this.apkList, new PackageNameFilter(pkg));
    }

    /**
     * Blocks until every launcher app is filled, so it must run off the main thread, as load
     * arranges.
     */
    public final void loadAllInfo() {
        try {
            List<ApkInfo> all = ApkIntentHelper.shared.getLauncherApps();
            long currentTimeMillis = System.currentTimeMillis();
            // At most ten fills run at once; the latch starts at the number of apps, so with no
            // apps await returns immediately.
            ExecutorService executorService = Executors.newFixedThreadPool(10);
            CountDownLatch latch = new CountDownLatch(all.size());
            for (ApkInfo apkInfo : all) {
                executorService.execute(() -> fillInfoWithLatch(apkInfo, latch));
            }
            // shutdown only stops new submissions; queued fills still run, and the latch wait
            // covers their completion.
            executorService.shutdown();
            latch.await();
            // Logs the elapsed milliseconds of the parallel fill.
            TimingLogger.INSTANCE.log(String.valueOf(System.currentTimeMillis() - currentTimeMillis));
            // The list is swapped only after all fills have ended; postValue may be called from
            // this worker and delivers to observers on the main thread.
            this.apkList.clear();
            this.apkList.addAll(all);
            MutableLiveData<List<ApkInfo>> mutableLiveData = this.liveData;
            if (mutableLiveData != null) {
                mutableLiveData.postValue(this.apkList);
            }
        } catch (Throwable throwable) {
            // InterruptedException from await, and any other failure, leaves unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Posts, as a new list, the entries whose title or package name contains keyword ignoring
     * case, e.g. "CAM" matches title "Camera"; a blank keyword posts the full apkList instead.
     * Only the emptiness test trims, matching uses keyword as given, so " cam" needs the leading
     * space to match.
     */
    public final void filterByKeyword(@NotNull String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "content");
        if (!TextUtils.isEmpty(StringsKt.trim(keyword).toString())) {
            MutableLiveData<List<ApkInfo>> mutableLiveData = this.liveData;
            if (mutableLiveData == null) {
                return;
            }
            Iterable iterable = this.apkList;
            Collection collection = new ArrayList();
            for (Object obj : iterable) {
                ApkInfo apkInfo = (ApkInfo) obj;
                if (StringsKt.contains(apkInfo.getTitle(), keyword, true) || StringsKt.contains(apkInfo.getPackageName(), keyword, true)) {
                    collection.add(obj);
                }
            }
            mutableLiveData.postValue(CollectionsKt.toList(collection));
            return;
        }
        MutableLiveData<List<ApkInfo>> mutableLiveData = this.liveData;
        if (mutableLiveData == null) {
            return;
        }
        mutableLiveData.postValue(this.apkList);
    }

    /**
     * id 1 posts only system apps and id 2 only non-system apps, both as new lists; any other id
     * posts apkList itself. Each branch returns without posting while liveData is null.
     */
    public final void filterByType(int id) {
        if (id != 1) {
            if (id != 2) {
                MutableLiveData<List<ApkInfo>> mutableLiveData = this.liveData;
                if (mutableLiveData == null) {
                    return;
                }
                mutableLiveData.postValue(this.apkList);
                return;
            }
            MutableLiveData<List<ApkInfo>> mutableLiveData = this.liveData;
            if (mutableLiveData == null) {
                return;
            }
            Iterable iterable = this.apkList;
            Collection collection = new ArrayList();
            for (Object obj : iterable) {
                if (!((ApkInfo) obj).isSystem()) {
                    collection.add(obj);
                }
            }
            mutableLiveData.postValue(CollectionsKt.toList(collection));
            return;
        }
        MutableLiveData<List<ApkInfo>> mutableLiveData = this.liveData;
        if (mutableLiveData == null) {
            return;
        }
        Iterable iterable = this.apkList;
        Collection collection = new ArrayList();
        for (Object obj : iterable) {
            if (((ApkInfo) obj).isSystem()) {
                collection.add(obj);
            }
        }
        mutableLiveData.postValue(CollectionsKt.toList(collection));
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is neither converted nor wrapped; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
