/*
 * Collects a flow by writing each emitted value into the shared MutableValue and returns at once
 * without suspending, so the state holds the last value emitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowValueEmitter implements FlowCollector {
    public final MutableValue state;

    public FlowValueEmitter(MutableValue state) {
        this.state = state;
    }

    @Override
    public final Object emit(final Object value, final Continuation<? super Unit> continuation) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
