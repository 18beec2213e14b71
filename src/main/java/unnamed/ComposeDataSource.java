package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * DataStore variant that adds a suspending currentData read alongside the data flow and updateData
 * it redeclares.
 */
public interface ComposeDataSource extends DataStore {
    Object currentData(Continuation<Object> continuation);

    @Override
    Flow getData();

    @Override
    Object updateData(Function2 function2, Continuation continuation);
}
