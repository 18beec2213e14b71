/*
 * Collector slot for a SharedFlowImpl. Allocating takes a collector index from the flow; freeing
 * returns it and hands back the continuations the flow returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SharedFlowSlot extends BlockPool<SharedFlowImpl<?>> {
    // -1 marks a free slot
    public long index = -1L;
    public Continuation<? super Unit> cont;
    
    @Override
    public boolean allocateLocked(SharedFlowImpl<?> flow) {
        // Returns false if the slot already holds an index, so it is never allocated twice.
        if(index >= 0) return false;
        index = flow.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        return true;
    }
    
    @Override
    public Continuation<Unit>[] freeLocked(SharedFlowImpl<?> flow) {
        // The old index is saved before clearing so it can still be passed to the flow.
        long oldIndex = index;
        index = -1;
        cont = null;
        return flow.updateCollectorIndexLocked$kotlinx_coroutines_core(oldIndex);
    }

}
