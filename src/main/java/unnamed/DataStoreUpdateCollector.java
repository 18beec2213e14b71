/*
 * Collects Unit signals for a DataStoreImpl. On each signal it refreshes the cached data through
 * readDataAndUpdateCache, passing true, unless the state held in h_2 is already a DataStoreState.
 * If it is, the signal is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.datastore.core.DataStoreImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DataStoreUpdateCollector implements FlowCollector {
    public final DataStoreImpl dataStore;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Unit) obj, (Continuation<? super Unit>) continuation);
    }

    public DataStoreUpdateCollector(DataStoreImpl dataStoreImpl) {
        this.dataStore = dataStoreImpl;
    }

    public final Object emit(Unit unit, Continuation<? super Unit> continuation) {
        DataStoreImpl dataStoreImpl = this.dataStore;
        if (!(dataStoreImpl.h_2.getCurrentState() instanceof DataStoreState)) {
            Object _access$readDataAndUpdateCache = DataStoreImpl._access$readDataAndUpdateCache(dataStoreImpl, true, continuation);
            // COROUTINE_SUSPENDED is passed up so that the collector suspends. A completed read is
            // reported as Unit.
            return _access$readDataAndUpdateCache == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? _access$readDataAndUpdateCache : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
