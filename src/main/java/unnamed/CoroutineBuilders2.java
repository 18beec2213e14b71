/*
 * Starts or prepares Kotlin coroutines from suspend lambdas, with overloads for a receiver
 * (Function2) and without one (Function1). The start variants create the coroutine unintercepted,
 * wrap it with the interceptor from the completion's context and resume it with Unit at once, so
 * the body begins running and its outcome reaches completion. The create variants build the same
 * intercepted continuation but only wrap it in a SafeContinuationWrapper primed with
 * COROUTINE_SUSPENDED, so nothing runs until the caller resumes the returned continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineBuilders2 {

    public static void getCoroutineContext$annotations() {
    }

    public static final <R, T> void startCoroutine(Function2 block, R receiver, Continuation<? super T> completion) {
        // Here and in the other builders, getClass only rejects null arguments with
        // NullPointerException.
        block.getClass();
        completion.getClass();

        IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, receiver, completion)).resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }

    public static final <R, T> Continuation<Unit> createCoroutine(Function2 $this$createCoroutine, R receiver, Continuation<? super T> completion) {
        $this$createCoroutine.getClass();
        completion.getClass();
        return new SafeContinuationWrapper(IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted($this$createCoroutine, receiver, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    public static final <T> void startCoroutine(Function1 $this$startCoroutine, Continuation<? super T> completion) {
        $this$startCoroutine.getClass();
        completion.getClass();

        IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted($this$startCoroutine, completion)).resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }

    public static final <T> Continuation<Unit> createCoroutine(Function1 $this$createCoroutine, Continuation<? super T> completion) {
        $this$createCoroutine.getClass();
        completion.getClass();
        return new SafeContinuationWrapper(IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted($this$createCoroutine, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }
}
