/*
 * Accepts events for delivery without blocking the caller, because schedule only queues a task on
 * the executor. That task looks up the backend named by the transport context and lets the backend
 * decorate the event. Then, inside one critical section of the synchronization guard, it stores
 * the event and asks the work scheduler to run for that context. The callback receives null on
 * success, or the exception that stopped the attempt.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class DefaultScheduler implements Scheduler {
    /**
     * Warnings are logged under TransportRuntime's logger name, so they appear alongside that
     * class's output.
     */
    private static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    private final BackendRegistry backendRegistry;
    private final Executor executor;
    private final SynchronizationGuard guard;
    private final WorkScheduler workScheduler;
    private final EventStore eventStore;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(final TransportContext transportContext, final EventInternal eventMetadata, final TransportScheduleCallback callback) {
        // schedule returns before the event is stored, and the callback is invoked later on an
        // executor thread.
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                DefaultScheduler.this.dispatchEvent(transportContext, callback, eventMetadata);
            }
        });
    }

    private void dispatchEvent(TransportContext transportContext, TransportScheduleCallback callback, EventInternal eventMetadata) {
        try {
            TransportBackend backend = this.backendRegistry.get(transportContext.getBackendName());
            // An unknown backend name ends the attempt with an IllegalArgumentException passed to
            // the callback; nothing is stored or scheduled.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                LOGGER.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            // Decoration runs outside the critical section, so only the store and schedule steps
            // hold the guard.
            final EventInternal decorate = backend.decorate(eventMetadata);
            // Storing and requesting work run inside one critical section so the guard covers both
            // together; an exception from either reaches the catch below.
            this.guard.runCriticalSection(new SynchronizationGuard.CriticalSection() {
                @Override
                public final Object execute() {
                    return DefaultScheduler.this.persistEvent(transportContext, decorate);
                }
            });
            // This point is reached only after runCriticalSection returns normally.
            callback.onSchedule(null);
        } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }

    private Object persistEvent(TransportContext transportContext, EventInternal eventMetadata) {
        this.eventStore.persist(transportContext, eventMetadata);
        // This runs only after persist returns, so a work request is made only for an event that
        // has been stored.
        this.workScheduler.schedule(transportContext, 1);
        // The critical section's result is not used by dispatchEvent, so null is returned.
        return null;
    }
}
