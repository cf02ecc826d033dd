package util;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide events the main list observes: a list refresh request and the name of a package that
 * was added or removed (set by PackageReceiver).
 */
public final class AppEvents {
    private static final AppEvents INSTANCE = new AppEvents();

    public final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    public final MutableLiveData<String> packageAdded = new MutableLiveData<>();

    public final MutableLiveData<String> packageRemoved = new MutableLiveData<>();

    private AppEvents() {
    }

    public static AppEvents get() {
        return INSTANCE;
    }
}
