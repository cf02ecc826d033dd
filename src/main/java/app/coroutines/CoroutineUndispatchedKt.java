/*
 * Runs a suspending block at once on the calling thread instead of dispatching it.
 * startUndispatched calls the block with a debug-probed completion inside the completion's thread
 * context, then resumes that completion with the value or failure unless the block suspended.
 * startUndispatchedResult calls the block with a ScopeCoroutine as its continuation and feeds the
 * outcome into that coroutine's completion. It then returns the unboxed value or
 * COROUTINE_SUSPENDED, or throws the stored cause.
 */
package app.coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class CoroutineUndispatchedKt {
    public static final <R, T> void startUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Object result;
        // The probed completion is passed both to the block and to the final resume, so a debug
        // probe sees the whole run.
        Continuation probedCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        try {
            CoroutineContext context = completion.getContext();
            // Installs the context's thread-local elements for the block; the finally below
            // restores oldState so the thread is left as it was even when the block throws.
            Object oldState = ThreadContextKt.updateThreadContext(context, null);
            try {
                // The arity check makes sure block really takes two arguments before the raw
                // invoke.
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, probedCompletion);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        } catch (Throwable throwable) {
            // Exceptions from the block or from the thread-context calls become a failure Result,
            // so they reach the completion instead of the caller.
            result = ResultKt.createFailure(throwable);
        }
        // When the result is COROUTINE_SUSPENDED, the completion is not resumed here. Otherwise it
        // is resumed exactly once.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
        }
        probedCompletion.resumeWith(result);
    }

    public static final <T, R> Object startUndispatchedResult(ScopeCoroutine<? super T> coroutine, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        Object result;
        try {
            try {
                // The coroutine itself is the continuation, so a later resume completes it
                // directly.
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, coroutine);
            } catch (Throwable throwable) {
                // Wrapping the throwable lets it go through makeCompletingOnce the same way as a
                // returned value.
                result = new CompletedExceptionally(throwable, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result == suspended) {
                return suspended;
            }
            // makeCompletingOnce hands the result or wrapped failure to the coroutine; the
            // returned state decides which of the three exits below is taken.
            Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
            // A state of COMPLETING_WAITING_CHILDREN returns COROUTINE_SUSPENDED instead of a result.
            if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            if (!(state instanceof CompletedExceptionally)) {
                // unboxState turns the final state into the plain value returned to the caller.
                return JobSupportKt.unboxState(state);
            }
            // A CompletedExceptionally state throws its stored throwable to the caller.
            throw ((CompletedExceptionally) state).cause;
        } catch (Throwable undeclared) {
            // Everything thrown here, including the stored cause, is rethrown unchanged without a
            // checked declaration.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
