/*
 * Forwards each emitted RemoteViews to the wrapped flow collector, casting the untyped value
 * first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.widget.RemoteViews;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RemoteViewsCollector implements FlowCollector {
    public final FlowCollector delegate;

    public RemoteViewsCollector(FlowCollector flowCollector) {
        this.delegate = flowCollector;
    }

    @Override // unnamed.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // A value that is not a RemoteViews fails this cast with ClassCastException.
        return emit((RemoteViews) obj, continuation);
    }

    public final Object emit(RemoteViews remoteViews, Continuation<? super Unit> continuation) {
        Object objEmit = this.delegate.emit(remoteViews, continuation);
        // The suspended marker is passed through so the caller suspends; any completed result is
        // replaced with Unit.
        return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
    }
}
