/*
 * Task continuation that ignores the incoming task and yields a result made from a fresh ArrayList
 * copy of the collection given at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionResultContinuation implements TaskContinuation {
    public final Collection collection;

    public CollectionResultContinuation(Collection collection) {
        this.collection = collection;
    }

    @Override // unnamed.TaskContinuation
    public final Object then(Task task) {
        // The copy is made when then runs, so it holds the collection's contents at that moment,
        // not at construction.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.collection);
        return TaskResults.forResult(arrayList);
    }
}
