package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Module behind EventStoreFactory. The app's minSdk is 21, so the work scheduler is always the
 * JobScheduler-based one; the clock is only needed by the pre-21 alarm scheduler.
 */
final class EventStoreModule {
    private EventStoreModule() {
    }

    static WorkScheduler createEventStore(Context context, EventStore eventStore, SchedulerConfig storageConfig, Clock clock) {
        return new JobInfoScheduler(context, eventStore, storageConfig);
    }
}
