package context;

import m6.Function2;

import n6.Intrinsics;

import f6.IntrinsicsKt;

import a6.Result;
import a6.Unit;

public final class CoroutineStartKt {
    /**
     * Creates a coroutine from the suspending block with the given receiver, intercepts it
     * and resumes it with Unit. [completion] is invoked when the coroutine completes.
     */
    public static final <R, T> void startCoroutine(
            Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
            R receiver,
            Continuation<? super T> completion) {
        Intrinsics.e(block, "<this>");
        Intrinsics.e(completion, "completion");
        Continuation intercepted = IntrinsicsKt.b(IntrinsicsKt.a(block, receiver, completion));
        Result.a_2 companion = Result.l;
        intercepted.resumeWith(Result.a(Unit.a));
    }
}
