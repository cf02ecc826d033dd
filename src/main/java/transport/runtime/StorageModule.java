package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Module behind StorageConfigFactory: the library's default scheduler config on the given clock.
 */
final class StorageModule {
    private StorageModule() {
    }

    static SchedulerConfig createStorageConfig(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    }
}
