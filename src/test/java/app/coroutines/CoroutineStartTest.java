/*
 * Calls the coroutine start helpers in CoroutineStartKt and CoroutineUndispatchedKt from Java,
 * with continuations that record every resumeWith argument in results. A success arrives as the
 * raw value and a failure as a kotlin Result.Failure, which failure() unwraps. The shared boom
 * instance lets assertSame show that the same exception object is passed on, not wrapped.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;

public class CoroutineStartTest {
    /**
     * JUnit builds a new instance for each test, so the recorded results start empty each time.
     */
    private final List<Object> results = new ArrayList<>();
    private final IllegalStateException boom = new IllegalStateException("boom");

    private <T> Continuation<T> recorder() {
        return new Continuation<T>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { results.add(result); }
        };
    }

    /**
     * The cast throws if entry i holds a success value instead of a failure.
     */
    private Throwable failure(int i) {
        return ((Result.Failure) results.get(i)).exception;
    }

    @Test
    public void startCancellableResumesWithUnitAndReportsFailureToFatalCompletion() {
        // The started continuation gets Unit once. On success the completion continuation is not
        // resumed, so the list holds one entry.
        CoroutineStartKt.startCancellable(recorder(), recorder());
        assertEquals(List.of(Unit.INSTANCE), results);

        Continuation<Unit> throwing = new Continuation<Unit>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { throw boom; }
        };
        // When the started continuation throws, the same exception reaches the caller and also
        // reaches the completion continuation as a failure, which is entry 1 after the first
        // call's Unit.
        try {
            CoroutineStartKt.startCancellable(throwing, recorder());
            fail();
        } catch (IllegalStateException e) {
            assertSame(boom, e);
        }
        assertSame(boom, failure(1));
    }

    @Test
    public void createAndStartCancellableHandsOnResultOrFailure() {
        // The block gets the receiver and a continuation. The last argument is passed as null.
        CoroutineStartKt.<String, String>createAndStartCancellable((r, c) -> r + "!", "hi", recorder(), null);
        CoroutineStartKt.<String, String>createAndStartCancellable((r, c) -> { throw boom; }, "hi", recorder(), null);
        assertEquals("hi!", results.get(0));
        assertSame(boom, failure(1));
    }

    @Test
    public void startUndispatchedHandsOnResultOrFailure() {
        CoroutineUndispatchedKt.<String, String>startUndispatched((r, c) -> r + "?", "hi", recorder());
        CoroutineUndispatchedKt.<String, String>startUndispatched((r, c) -> { throw boom; }, "hi", recorder());
        assertEquals("hi?", results.get(0));
        assertSame(boom, failure(1));
    }

    @Test
    public void startUndispatchedResultReturnsValueOrThrows() {
        // startUndispatchedResult hands back the block's value directly: receiver 20 gives v21.
        Object value = CoroutineUndispatchedKt.<String, Integer>startUndispatchedResult(
                new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, recorder()), 20, (r, c) -> "v" + (r + 1));
        assertEquals("v21", value);
        try {
            CoroutineUndispatchedKt.<String, Integer>startUndispatchedResult(
                    new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, recorder()), 20, (r, c) -> { throw boom; });
            fail();
        } catch (IllegalStateException e) {
            assertSame(boom, e);
        }
        // Neither the returned value nor the thrown exception reaches the recorder wrapped by the
        // ScopeCoroutine.
        assertEquals(0, results.size());
    }
}
