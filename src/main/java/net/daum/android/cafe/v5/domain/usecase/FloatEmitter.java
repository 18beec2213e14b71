/*
 * Turns each value collected from a flow into an UploadState.InProgress carrying it as a float and
 * offers it to an AdsChannel, without suspending.
 */
package net.daum.android.cafe.v5.domain.usecase;

import unnamed.AdsChannel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FloatEmitter implements FlowCollector {
    public final AdsChannel channel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Any value that is not a Number throws ClassCastException here.
        return emit(((Number) value).floatValue(), continuation);
    }

    public FloatEmitter(AdsChannel adsChannel) {
        this.channel = adsChannel;
    }

    public final Object emit(float f, Continuation<? super Unit> continuation) {
        UploadState.InProgress inProgress = new UploadState.InProgress(f);
        // The send result is ignored and Unit is returned at once, so emit never waits on the
        // channel.
        this.channel.trySend_JP2dKIU(inProgress);
        return Unit.INSTANCE;
    }
}
