/*
 * Helpers for MutableStateFlow. Three read-modify-write loops retry compareAndSet until no other
 * writer intervened between the read and the swap. A factory stores null as a sentinel, and a
 * fusion rule decides when a state flow can be returned unchanged. NONE and PENDING are named
 * marker symbols.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlin.jvm.functions.Function12;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class StateFlowKt {
    public static final SymbolMarker NONE = new SymbolMarker("NONE");
    public static final SymbolMarker PENDING = new SymbolMarker("PENDING");

    /**
     * Under contention the function can run several times on different values, so only its last
     * result is kept.
     */
    public static final <T> void update(MutableStateFlow mutableStateFlow, Function12 function) {
        Object value;
        Object invoke;
        do {
            value = mutableStateFlow.getValue();
            invoke = function.invoke(value);
        } while (!mutableStateFlow.compareAndSet(value, invoke));
    }

    /**
     * Returns the value that was installed.
     */
    public static final <T> T updateAndGet(MutableStateFlow mutableStateFlow, Function12 function) {
        Object value;
        Object invoke;
        do {
            value = mutableStateFlow.getValue();
            invoke = function.invoke(value);
        } while (!mutableStateFlow.compareAndSet(value, invoke));
        return (T) invoke;
    }

    /**
     * Returns the value seen just before the successful swap.
     */
    public static final <T> T getAndUpdate(MutableStateFlow mutableStateFlow, Function12 function) {
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, function.invoke(value)));
        return (T) value;
    }

    public static final <T> MutableStateFlow MutableStateFlow(T t) {
        // null is stored as a sentinel value
        if (t == null) {
            t = (T) NullSentinel.NULL;
        }
        return new StateFlowImpl(t);
    }

    public static final <T> FlowSource<T> fuseStateFlow(StateFlowSource stateFlow, FlowContext context, int i, BufferOverflow bufferOverflow) {
        // Example: capacity 0, 1 or -2 with DROP_OLDEST returns the flow itself; capacity 2, or
        // any capacity with SUSPEND, goes to fuseSharedFlow.
        if (((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return stateFlow;
        }
        return SharedFlows.fuseSharedFlow(stateFlow, context, i, bufferOverflow);
    }
}
