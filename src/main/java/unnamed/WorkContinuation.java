/*
 * Base type for a chain of work that can be extended with further work, combined with other
 * chains, enqueued as an operation, or observed through work infos. Subclasses supply the
 * list-based then, chain and the query and enqueue methods; the single-work then and combine only
 * delegate to them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.lifecycle.LiveData;

public abstract class WorkContinuation {
    /**
     * Wraps one work item in an immutable single-element list and forwards to the list form.
     */
    public final WorkContinuation then(androidx.work.d work) {
        return then(Collections.singletonList(work));
    }

    public abstract LiveData getWorkInfosLiveData();

    public abstract Operation enqueue();

    public abstract IWorkManagerImplCallback2 getWorkInfos();

    public abstract WorkContinuation then(List<androidx.work.d> list);

    public abstract CombinedWorkContinuation chain(List list);

    /**
     * The first continuation in the list performs the chaining for the whole list, itself
     * included; an empty list fails at get(0) with an IndexOutOfBoundsException.
     */
    public static WorkContinuation combine(List<WorkContinuation> list) {
        WorkContinuation workContinuation = list.get(0);
        return workContinuation.chain(list);
    }
}
