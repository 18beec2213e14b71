/*
 * Converts between Kotlin Result values and coroutine state objects. Both toState overloads return
 * a success value unchanged and wrap a failure's exception in CompletedExceptionally;
 * recoverResult turns such a wrapper back into a failed Result and wraps anything else as a
 * success.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

public abstract class ResultStateKt {
    public static final <T> Object toState(Object result, StateContinuation caller) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        return exception == null ? result : new CompletedExceptionally(exception, false, 2, null);
    }

    public static final <T> Object toState(Object result) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        return exception == null ? result : new CompletedExceptionally(exception, false, 2, null);
    }

    public static final <T> Object recoverResult(Object state, Continuation<? super T> continuation) {
        if(state instanceof CompletedExceptionally) {
            Result.Companion companion = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(((CompletedExceptionally)state).cause));
        }
        return Result.constructor_impl(state);
    }
}
