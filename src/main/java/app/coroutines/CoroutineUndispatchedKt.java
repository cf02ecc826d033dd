package app.coroutines;

import a6.n_2;
import a6.o_2;

import context.d_2;
import context.g_2;

import f6.b_2;

import g6.h_2;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import m6.p_2;

import n6.y_2;

import y6.a0_2;
import y6.b2_2;

public final class CoroutineUndispatchedKt {
    /**
     * Runs the block at once on the calling thread with the completion's context installed, then
     * resumes the completion with the block's result.
     */
    public static final <R, T> void startUndispatched(p_2<? super R, ? super d_2<? super T>, ? extends Object> function2, R receiver, d_2<? super T> completion) {
        Object result;
        d_2 probedCompletion = h_2.a(completion);
        try {
            g_2 context = completion.c();
            Object oldState = ThreadContextKt.updateThreadContext(context, null);
            try {
                result = ((p_2) y_2.c(function2, 2)).h(receiver, probedCompletion);
            } finally {
                // Kept in finally so the thread context is restored even when the block throws.
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        } catch (Throwable throwable) {
            n_2.a_2 companion = n_2.l;
            // A throw becomes a failure result, so the completion receives it and the caller does
            // not.
            result = o_2.a(throwable);
        }
        Object obj = result;
        // When the result is the b_2.c() value, the completion is not resumed here. Otherwise it
        // is resumed exactly once.
        if (obj == b_2.c()) {
            return;
        }
        probedCompletion.o(n_2.a(obj));
    }

    public static final <T, R> Object startUndispatchedResult(ScopeCoroutine<? super T> coroutine, R receiver, p_2<? super R, ? super d_2<? super T>, ? extends Object> function2) {
        Object obj;
        try {
            try {
                obj = ((p_2) y_2.c(function2, 2)).h(receiver, coroutine);
            } catch (Throwable throwable) {
                // Wrapping the throwable lets it go through m0 the same way as a returned value.
                obj = new a0_2(throwable, false, 2, null);
            }
            Object suspended = b_2.c();
            if (obj == suspended) {
                return suspended;
            }
            Object state = coroutine.m0(obj);
            // A state of b2_2.b returns the b_2.c() value instead of a result.
            if (state == b2_2.b) {
                return b_2.c();
            }
            if (!(state instanceof a0_2)) {
                return b2_2.h(state);
            }
            // An a0_2 state throws its stored throwable to the caller.
            throw ((a0_2) state).a;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
