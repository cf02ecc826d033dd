package util;

import event.LiveEvent;

/**
 * App-wide one-off events the main list observes: a list refresh request and the name of a
 * package that was added or removed (set by PackageReceiver).
 */
public final class AppEvents {
    private static final AppEvents INSTANCE = new AppEvents();

    public final LiveEvent<Boolean> refreshEvent = new LiveEvent<>();

    public final LiveEvent<String> packageAdded = new LiveEvent<>();

    public final LiveEvent<String> packageRemoved = new LiveEvent<>();

    private AppEvents() {
    }

    public static AppEvents get() {
        return INSTANCE;
    }
}
