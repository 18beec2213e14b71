package net.daum.android.cafe.activity.photo;

import kotlin.Result;
import kotlin.ResultKt;

import unnamed.ResumableContinuation;
import unnamed.SingleArgFunction;
import unnamed.UnitValue;

public final class PickFailureCallback implements SingleArgFunction {
    public final ResumableContinuation continuation;

    public PickFailureCallback(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return UnitValue.INSTANCE;
    }

    /**
     * Whatever the throwable, the continuation resumes with a failure carrying the
     * PICKER_ATTACH_ERROR code, so the cause is not passed on.
     */
    public final void invoke(Throwable throwable) {
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(ResultKt.createFailure(new PickPhotoProcessor.FailPickPhotoException(PickerError.PICKER_ATTACH_ERROR.getCode())));
        continuation.resumeWith(result);
    }
}
