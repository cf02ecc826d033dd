/*
 * Tests DefaultScheduler built by DefaultSchedulerFactory from fakes that append their calls to
 * one shared list, so the order of decorate, guarded persist and work scheduling can be asserted.
 * The result of each schedule call lands in results. The last test builds a SchedulerConfig with
 * StorageConfigFactory and a WorkScheduler with EventStoreFactory, and checks that scheduling
 * registers a platform job.
 */
package transport.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Context;


import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultSchedulerTest {
    /**
     * Shared by the proxy store, the backend, the work scheduler and the guard. JUnit creates a
     * fresh instance for each test, so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Throwable> results = new ArrayList<>();
    private final TransportContext context = TransportContext.builder().setBackendName("cct").build();
    private final EventInternal event = EventInternal.builder().setTransportName("t").setEventMillis(1).setUptimeMillis(2)
            .setEncodedPayload(new EncodedPayload(Encoding.of("proto"), new byte[] {1})).build();
    /**
     * The event the fake backend's decorate returns. persist is checked against it by identity.
     */
    private final EventInternal decorated = event.toBuilder().addMetadata("k", "v").build();

    /** An EventStore that records each call by name; numeric answers are 0. */
    private EventStore recordingStore() {
        return (EventStore) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {EventStore.class}, (p, m, a) -> {
            // "persist:true" means the stored event is the decorated one, not the raw event handed
            // to schedule.
            calls.add(m.getName() + (m.getName().equals("persist") ? ":" + (a[1] == decorated) : ""));
            // Boolean methods answer false, and any other return type gets null.
            return m.getReturnType() == long.class ? 0L : m.getReturnType() == boolean.class ? false : null;
        });
    }

    private DefaultScheduler scheduler(BackendRegistry registry) {
        TransportBackend backend = new TransportBackend() {
            @Override public EventInternal decorate(EventInternal e) { calls.add("decorate"); return decorated; }
            @Override public com.google.android.datatransport.runtime.backends.BackendResponse send(
                    com.google.android.datatransport.runtime.backends.BackendRequest r) { return null; }
        };
        WorkScheduler work = new WorkScheduler() {
            @Override public void schedule(TransportContext ctx, int attempt) { calls.add("work:" + ctx.getBackendName() + ":" + attempt); }
            @Override public void schedule(TransportContext ctx, int attempt, boolean force) { calls.add("work!"); }
        };
        SynchronizationGuard guard = new SynchronizationGuard() {
            // The guard logs before it runs the section inline, so "guard" just before "persist"
            // shows that persist ran inside it.
            @Override public <T> T runCriticalSection(CriticalSection<T> cs) { calls.add("guard"); return cs.execute(); }
        };
        // The default registry knows only "cct". Any other name gives a null backend.
        BackendRegistry reg = registry != null ? registry : name -> name.equals("cct") ? backend : null;
        // The executor supplier yields Runnable::run, so schedule runs synchronously on the test
        // thread and every call is logged before it returns.
        return DefaultSchedulerFactory.create(() -> Runnable::run, () -> reg, () -> work, this::recordingStore, () -> guard).get();
    }

    @Test
    public void scheduleDecoratesPersistsAndSchedulesWork() {
        scheduler(null).schedule(context, event, results::add);

        // Work is scheduled for the same context with attempt number 1.
        assertEquals(List.of("decorate", "guard", "persist:true", "work:cct:1"), calls);
        assertEquals(1, results.size());
        // Success is reported to the callback as a null throwable.
        assertNull(results.get(0));
    }

    @Test
    public void unknownBackendReachesCallbackAsError() {
        // "nope" has no backend, so the failure surfaces as an IllegalArgumentException naming the
        // backend, and nothing is decorated or stored.
        scheduler(null).schedule(TransportContext.builder().setBackendName("nope").build(), event, results::add);

        assertTrue(results.get(0) instanceof IllegalArgumentException);
        assertEquals("Transport backend 'nope' is not registered", results.get(0).getMessage());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void backendFailureReachesCallback() {
        RuntimeException boom = new RuntimeException("boom");
        // A registry that throws passes that same exception to the callback, and no later step
        // runs.
        scheduler(name -> { throw boom; }).schedule(context, event, results::add);

        assertSame(boom, results.get(0));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void factoriesBuildDefaultConfigAndJobSchedulerWork() {
        Context app = RuntimeEnvironment.getApplication();
        Clock clock = () -> 42L;
        // Built from this clock, the config equals the library's default config.
        SchedulerConfig config = StorageConfigFactory.create(() -> clock).get();
        assertEquals(SchedulerConfig.getDefault(clock), config);

        WorkScheduler work = EventStoreFactory.create(() -> app, this::recordingStore, () -> config, () -> clock).get();
        assertTrue(work instanceof JobInfoScheduler);
        // Scheduling asks the store for its next call time (the proxy answers 0) and leaves one
        // pending job in Robolectric's JobScheduler.
        work.schedule(context, 1);
        assertEquals(1, app.getSystemService(JobScheduler.class).getAllPendingJobs().size());
        assertTrue(calls.contains("getNextCallTime"));
    }
}
