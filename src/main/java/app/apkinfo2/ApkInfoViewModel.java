/*
 * Holds screen state for the app list (loading, refreshing and searching flags and the keyword
 * text) and forwards every list operation to its own ApkInfoRepository. Observers get the list
 * from getApkInfos, the repository's LiveData, which is created on that first call; loadAllInfo,
 * refresh and the filters post into it.
 */
package app.apkinfo2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApkInfoViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    @NotNull
    public final ObservableBoolean refreshing = new ObservableBoolean();

    @NotNull
    public final ObservableField<String> keyword = new ObservableField<>();

    // true while the search view is open
    @NotNull
    public final ObservableBoolean searching = new ObservableBoolean();

    @NotNull
    public final MutableLiveData<List<ApkInfo>> apkInfos = new MutableLiveData<>();

    @NotNull
    private final ApkInfoRepository repository = new ApkInfoRepository();
    private final PackageWatcher packageWatcher = new PackageWatcher();

    /**
     * Returns the repository's LiveData, the one that loads and filters post to, so it should be
     * observed before load is called.
     */
    @NotNull
    public final LiveData<List<ApkInfo>> getApkInfos() {
        return repository.getLiveData();
    }

    public final void addPackage(@NotNull String pkg) {
        Intrinsics.checkNotNullParameter(pkg, "packageName");
        this.repository.addPackage(pkg);
    }

    public final void refresh(boolean isKeyword, @Nullable String keyword, int id) {
        this.repository.refresh(isKeyword, keyword, id);
    }

    public final void removePackage(@NotNull String pkg) {
        Intrinsics.checkNotNullParameter(pkg, "packageName");
        this.repository.removePackage(pkg);
    }

    public final void loadAllInfo() {
        this.repository.loadAllInfo();
    }

    /**
     * Sets loading and reads every launcher app on a worker thread; the list is posted when done.
     */
    public final void load() {
        // setValue must run on the main thread, so load has to be called there; the blocking fill
        // moves to a new thread.
        this.loading.setValue(true);
        new Thread(this::loadAllInfo).start();
    }

    public final void filterByKeyword(@NotNull String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "content");
        this.repository.filterByKeyword(keyword);
    }

    public final void filterByType(int id) {
        this.repository.filterByType(id);
    }
}
