/*
 * Kotlin callback that resumes a suspended photo-pick call with a failure when it receives a
 * throwable. The throwable itself is not used: every call resumes with a FailPickPhotoException
 * carrying the PICKER_ATTACH_ERROR code.
 */
package net.daum.android.cafe.activity.photo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PickFailureCallback implements Function1<Throwable, Unit> {
    public final Continuation<?> continuation;

    public PickFailureCallback(Continuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        fail(throwable);
        return Unit.INSTANCE;
    }

    /**
     * A Kotlin continuation can be resumed only once, so this should run at most once for each
     * suspended pick.
     */
    public final void fail(Throwable throwable) {
        // A failed Result is held as its failure value, so createFailure gives the result itself.
        Object result = (ResultKt.createFailure(new PickPhotoProcessor.FailPickPhotoException(PickerError.PICKER_ATTACH_ERROR.getCode())));
        continuation.resumeWith(result);
    }
}
