/*
 * Starts a coroutine, or resumes a ready continuation, through the dispatcher's cancellable path,
 * resuming it with Unit. The lambda variants first create an unintercepted coroutine from the
 * block and wrap it with its interceptor. The continuation variant only intercepts. Every variant
 * catches any throwable and passes it to resumeWithFailure. That method resumes the completion
 * with the failure and rethrows it unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import kotlinx.coroutines.DispatchException;

public abstract class CancellableStartKt {

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
        try {
            DispatchedContinuations.resumeCancellableWithInternal(IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, receiver, completion)), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            resumeWithFailure(completion, e);
            // Never reached, because resumeWithFailure always throws; the statement only ends the
            // catch block for flow analysis.
            throw null;
        }
    }

    public static final void startCoroutineCancellable(Continuation<? super Unit> completion, Continuation<?> failureCompletion) {
        try {
            DispatchedContinuations.resumeCancellableWithInternal(IntrinsicsKt__IntrinsicsJvmKt.intercepted(completion), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            resumeWithFailure(failureCompletion, e);
            throw null;
        }
    }

    // Resumes the completion with the failure, then rethrows it.
    public static final void resumeWithFailure(Continuation completion, Throwable e) {
        try {
            // A DispatchException wraps the real failure, so the completion is resumed with its
            // cause instead.
            if (e instanceof DispatchException) {
                e = ((DispatchException) e).getCause();
            }
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
            throw e;
        } catch (Throwable thrown) {
            // Also catches a throwable from resumeWith itself, which is then rethrown in place of
            // e.
            throw sneakyThrow(thrown);
        }
    }

    public static final <T> void startCoroutineCancellable(Function1<? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
        try {
            DispatchedContinuations.resumeCancellableWithInternal(IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, completion)), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            resumeWithFailure(completion, e);
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type.
        throw (T) thrown;
    }
}
