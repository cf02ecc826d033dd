/*
 * Dagger factory that, despite its names, produces a WorkScheduler. get reads a context, an event
 * store, a scheduler config and a clock from its providers, then calls
 * EventStoreModule.createEventStore with them. The result is checked before it is returned, so a
 * null from the module throws instead of being handed to the caller.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventStoreFactory implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<EventStore> eventStoreProvider;
    /**
     * This provider supplies the SchedulerConfig used by the work scheduler.
     */
    private final Provider<SchedulerConfig> storageConfigProvider;

    /**
     * The argument order is context, event store, config, clock, matching provideEventStore's
     * parameters.
     */
    public EventStoreFactory(Provider<Context> provider, Provider<EventStore> provider2, Provider<SchedulerConfig> provider3, Provider<Clock> provider4) {
        this.contextProvider = provider;
        this.eventStoreProvider = provider2;
        this.storageConfigProvider = provider3;
        this.clockProvider = provider4;
    }

    @Override // javax.inject.Provider
    public WorkScheduler get() {
        // Each get call reads all four providers afresh and yields a new result from the module.
        return provideEventStore(this.contextProvider.get(), this.eventStoreProvider.get(), this.storageConfigProvider.get(), this.clockProvider.get());
    }

    public static EventStoreFactory create(Provider<Context> provider, Provider<EventStore> provider2, Provider<SchedulerConfig> provider3, Provider<Clock> provider4) {
        return new EventStoreFactory(provider, provider2, provider3, provider4);
    }

    public static WorkScheduler provideEventStore(Context context, EventStore eventStore, SchedulerConfig storageConfig, Clock clock) {
        // A null from the module makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(EventStoreModule.createEventStore(context, eventStore, storageConfig, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
