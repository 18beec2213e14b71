/*
 * Collects lifecycle states from a flow. Each time the state is CREATED or lower in the enum
 * order, meaning DESTROYED, INITIALIZED or CREATED, it calls releaseLayer$haze_release on
 * hazeState with the area that hazeState reports. The generic emit only casts and forwards to the
 * typed emit, which returns Unit at once without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.FlowCollector;

public final class LayerReleaseCollector implements FlowCollector {
    public final dev.chrisbanes.haze.d hazeState;

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((Lifecycle.State) value, continuation);
    }

    public LayerReleaseCollector(dev.chrisbanes.haze.d hazeState) {
        this.hazeState = hazeState;
    }

    public final Object emit(androidx.lifecycle.Lifecycle.State state, Continuation<? super Unit> continuation) {
        if (state.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) <= 0) {
            dev.chrisbanes.haze.d target = this.hazeState;
            target.releaseLayer$haze_release(target.getArea$haze_release());
        }
        return Unit.INSTANCE;
    }
}
