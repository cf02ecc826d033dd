/*
 * Tests this package's coroutine context types (the empty context, the element base class and the
 * polymorphic key) and its startCoroutine against Kotlin's interfaces. Base is an element stored
 * under BASE. Special is a subtype whose key points at BASE and casts only Special instances. The
 * tests check lookup, folding, plus and minusKey on single elements, then how startCoroutine
 * handles a suspending block and a failing one.
 */
package context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * An anonymous key object. Keys match by identity, so only this instance finds a Base.
     */
    static final CoroutineContext.Key<Base> BASE = new CoroutineContext.Key<Base>() {};

    static class Base extends AbstractCoroutineContextElement {
        Base(CoroutineContext.Key<?> key) { super(key); }
    }

    static final class Special extends Base {
        /**
         * The lambda is the key's cast: it returns the element only when it is a Special, and null
         * otherwise.
         */
        static final AbstractCoroutineContextKey<Base, Special> KEY =
                new AbstractCoroutineContextKey<Base, Special>(BASE, e -> e instanceof Special ? (Special) e : null) {};
        Special() { super(BASE); }
    }

    @Test
    public void emptyContextHoldsNothing() {
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        Base base = new Base(BASE);
        assertNull(empty.get(BASE));
        // Folding the empty context returns the initial value untouched.
        assertEquals("x", empty.fold("x", (acc, e) -> acc + e));
        // Adding an element to the empty context gives back that same element.
        assertSame(base, empty.plus(base));
        assertSame(empty, empty.minusKey(BASE));
    }

    @Test
    public void elementAnswersItsOwnKeyOnly() {
        Base base = new Base(BASE);
        assertSame(base, base.get(BASE));
        // A plain Base is stored under BASE but is not a Special, so the polymorphic key's cast
        // yields null.
        assertNull(base.get(Special.KEY));
        assertEquals(List.of(base), base.fold(new ArrayList<>(), (acc, e) -> { acc.add(e); return acc; }));
        assertSame(base, base.plus(EmptyCoroutineContext.INSTANCE));
        // Removing an element's own key leaves Kotlin's library empty context, not this package's
        // singleton.
        assertSame(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, base.minusKey(BASE));
        // Special.KEY does not match a plain Base, so nothing is removed and the element itself
        // comes back.
        assertSame(base, base.minusKey(Special.KEY));
    }

    @Test
    public void subKeyChecksAndSafeCast() {
        assertTrue(Special.KEY.isSubKey(BASE));
        assertTrue(Special.KEY.isSubKey(Special.KEY));
        // A new key with no tie to BASE is not a super key of Special.KEY.
        assertFalse(Special.KEY.isSubKey(new CoroutineContext.Key<Base>() {}));
        Special special = new Special();
        assertSame(special, Special.KEY.tryCast(special));
        assertNull(Special.KEY.tryCast(new Base(BASE)));
    }

    @Test
    public void startCoroutineRunsSuspendingBlockToCompletion() {
        List<Object> completed = new ArrayList<>();
        List<Continuation<Object>> suspended = new ArrayList<>();
        Continuation<String> completion = new Continuation<String>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { completed.add(result); }
        };

        // The block stores its continuation and returns COROUTINE_SUSPENDED, so startCoroutine
        // returns without resuming the completion.
        CoroutineStartKt.<String, String>startCoroutine((receiver, cont) -> {
            suspended.add((Continuation<Object>) cont);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, "receiver", completion);
        assertTrue(completed.isEmpty());

        // Resuming the stored continuation passes "done" straight through to the completion.
        suspended.get(0).resumeWith("done");
        assertEquals(List.of("done"), completed);
    }

    @Test
    public void startCoroutineHandsFailureToCompletion() {
        List<Object> completed = new ArrayList<>();
        IllegalStateException boom = new IllegalStateException("boom");
        // An exception thrown inside the block must reach the completion instead of escaping from
        // startCoroutine.
        CoroutineStartKt.<Unit, Unit>startCoroutine((receiver, cont) -> { throw boom; }, Unit.INSTANCE,
                new Continuation<Unit>() {
                    @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
                    @Override public void resumeWith(Object result) { completed.add(result); }
                });
        // resumeWith receives Kotlin's boxed result, where a failure is a Result.Failure holding
        // the thrown exception.
        assertSame(boom, ((Result.Failure) completed.get(0)).exception);
    }
}
