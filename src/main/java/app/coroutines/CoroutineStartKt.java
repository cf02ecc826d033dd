package app.coroutines;

import a6.n_2;
import a6.o_2;
import a6.u_2;

import context.d_2;

import f6.b_2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import m6.l_2;
import m6.p_2;

public final class CoroutineStartKt {
    // Resumes the continuation with the failure, then rethrows it.
    private static final void resumeWithExceptionAndRethrow(d_2<?> continuation, Throwable throwable) {
        try {
            n_2.a_2 companion = n_2.l;
            continuation.o(n_2.a(o_2.a(throwable)));
            // The catch below catches this same throwable. rethrowUnchecked lets a checked
            // throwable through without a throws clause.
            throw throwable;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * A failure while starting is sent to fatalCompletion, not to the continuation being started,
     * and is then thrown again.
     */
    public static final void startCancellable(d_2<? super u_2> continuation, d_2<?> fatalCompletion) {
        d_2 intercepted;
        try {
            intercepted = b_2.b(continuation);
            n_2.a_2 companion = n_2.l;
            DispatchedContinuationKt.resumeCancellableWith$default(intercepted, n_2.a(u_2.a), null, 2, null);
        } catch (Throwable throwable) {
            resumeWithExceptionAndRethrow(fatalCompletion, throwable);
        }
    }

    public static final <R, T> void createAndStartCancellable(p_2<? super R, ? super d_2<? super T>, ? extends Object> function2, R receiver, d_2<? super T> continuation, l_2<? super Throwable, u_2> function1) {
        d_2 intercepted;
        try {
            intercepted = b_2.b(b_2.a(function2, receiver, continuation));
            n_2.a_2 companion = n_2.l;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, n_2.a(u_2.a), function1);
        } catch (Throwable throwable) {
            // Here the failure goes to the same continuation that was being started.
            resumeWithExceptionAndRethrow(continuation, throwable);
        }
    }

    public static void createAndStartCancellable$default(p_2 function2, Object receiver, d_2 continuation, l_2 function1, int mask, Object marker) {
        // Bit 4 of mask sets function1 to its default of null. The other bits and marker are
        // ignored.
        if ((mask & 4) != 0) {
            function1 = null;
        }
        createAndStartCancellable(function2, receiver, continuation, function1);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
