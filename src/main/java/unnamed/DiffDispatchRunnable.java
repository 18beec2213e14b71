/*
 * Applies a computed DiffUtil.DiffResult for a DiffComputeTask, but only while the task's
 * generation equals the differ's g. It then stores the new list, dispatches the updates and passes
 * the previous list and the commit callback on.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.recyclerview.widget.DiffUtil;

public final class DiffDispatchRunnable implements Runnable {
    public final DiffComputeTask owner;
    public final DiffUtil.DiffResult callback;

    public DiffDispatchRunnable(DiffComputeTask owner, DiffUtil.DiffResult callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        DiffComputeTask receiver = this.owner;
        int generation = receiver.generation;

        androidx.recyclerview.widget.d differ = receiver.differ;
        // On a mismatch nothing runs: neither list is touched and no updates are dispatched.
        if (differ.g == generation) {
            List newList = receiver.newList;
            Runnable runnable = receiver.commitCallback;
            // f is read before it is replaced, so the call at the end gets the previous list along
            // with commitCallback.
            List oldList = differ.f;

            differ.e = newList;
            // read-only view of the new list
            differ.f = Collections.unmodifiableList(newList);

            // dispatch update to ui
            callback.dispatchUpdatesTo(differ.a);
            differ.a(oldList, runnable);
        }
    }
}
