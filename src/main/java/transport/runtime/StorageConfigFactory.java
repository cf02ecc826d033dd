/*
 * Dagger factory that builds a SchedulerConfig from the clock its provider returns, through
 * StorageModule.createStorageConfig. Each get call reads the clock again and asks the module for a
 * new config.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageConfigFactory implements Factory<SchedulerConfig> {
    private final Provider<Clock> clockProvider;

    public StorageConfigFactory(Provider<Clock> provider) {
        this.clockProvider = provider;
    }

    @Override // javax.inject.Provider
    public SchedulerConfig get() {
        return provideStorageConfig(this.clockProvider.get());
    }

    public static StorageConfigFactory create(Provider<Clock> provider) {
        return new StorageConfigFactory(provider);
    }

    public static SchedulerConfig provideStorageConfig(Clock clock) {
        // A null config from the module throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(StorageModule.createStorageConfig(clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
