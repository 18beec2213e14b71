/*
 * Flow collector that adds every emitted value to a target collection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collection;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectionCollector implements FlowCollector {
    public final Collection target;

    public CollectionCollector(Collection collection) {
        this.target = collection;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Returns Unit right away, never suspending; duplicates are kept or dropped per the
        // collection's own rules.
        this.target.add(value);
        return Unit.INSTANCE;
    }
}
