/*
 * Starts coroutines in cancellable mode through their interceptor, and sends any failure thrown
 * while starting to a completion continuation before throwing it again. startCancellable resumes
 * an existing continuation with Unit. createAndStartCancellable first builds a coroutine from a
 * two-argument block and its receiver, then resumes it the same way. Both pass caught throwables
 * to resumeWithExceptionAndRethrow.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineStartKt {
    // Resumes the continuation with the failure, then rethrows it.
    private static final void resumeWithExceptionAndRethrow(Continuation<?> continuation, Throwable throwable) {
        try {
            continuation.resumeWith(ResultKt.createFailure(throwable));
            // The throw lands in the catch below, which rethrows through rethrowUnchecked so a
            // checked throwable can leave without being declared; if resumeWith itself throws,
            // that exception is the one rethrown instead.
            throw throwable;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final void startCancellable(Continuation<? super Unit> continuation, Continuation<?> fatalCompletion) {
        Continuation intercepted;
        try {
            intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            // The failure goes to fatalCompletion, not to the continuation being started, and the
            // null handler above means no cancellation callback is attached.
            resumeWithExceptionAndRethrow(fatalCompletion, throwable);
        }
    }

    public static final <R, T> void createAndStartCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R receiver, Continuation<? super T> continuation, Function1<? super Throwable, Unit> function1) {
        Continuation intercepted;
        try {
            intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, receiver, continuation));
            // function1 is passed through as the cancellation handler for the resumed coroutine.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, function1);
        } catch (Throwable throwable) {
            resumeWithExceptionAndRethrow(continuation, throwable);
        }
    }

    public static void createAndStartCancellable$default(Function2 function2, Object receiver, Continuation continuation, Function1 function1, int mask, Object marker) {
        // Only bit 4 of mask is read: when it is set, function1 becomes null; marker is never
        // used.
        if ((mask & 4) != 0) {
            function1 = null;
        }
        createAndStartCancellable(function2, receiver, continuation, function1);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
