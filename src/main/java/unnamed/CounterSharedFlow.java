/*
 * Keeps an integer counter as the newest element of the superclass buffer. The constructor writes
 * the initial value, getValue reads the newest slot, and increment emits that value plus delta.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.d;

public final class CounterSharedFlow extends d implements StateUpdate {
    public CounterSharedFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public Integer getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = g0;
            // Latest emitted value
            value = ((Number) FlowBuffers._access$getBufferAt(objArr, h0 + (int) (j() + j0 - h0) - 1L)).intValue();
        }
        return value;
    }

    public final boolean increment(int delta) {
        boolean tryEmit;
        // Holding the instance lock across the read and the emit keeps two increments from reading
        // the same old value.
        synchronized (this) {
            Object[] objArr = g0;
            tryEmit = tryEmit(((Number) FlowBuffers._access$getBufferAt(objArr, h0 + (int) (j() + j0 - h0) - 1L)).intValue() + delta);
        }
        return tryEmit;
    }
}
