package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects flow values by writing each one into a mutable holder.
 */
public final class ValueEmitter implements FlowCollector {
    public final MutableValueHolder state;

    public ValueEmitter(MutableValueHolder state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object t, Continuation<? super Unit> continuation) {
        // Returns Unit at once without suspending, so each emitted value replaces the previous
        // one.
        this.state.setValue(t);
        return Unit.INSTANCE;
    }
}
