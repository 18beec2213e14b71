/*
 * Runnable that sets isDone back to false on a PagedViewModel held only weakly, so a pending task
 * does not keep the model alive; once the model is collected, run does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClearFlagTask implements Runnable {
    public final WeakReference target;

    public ClearFlagTask(PagedViewModel pagedViewModel) {
        this.target = new WeakReference(pagedViewModel);
    }

    @Override
    public void run() {
        WeakReference weakReference = this.target;
        if (weakReference.get() != null) {
            ((PagedViewModel) weakReference.get()).isDone = false;
        }
    }
}
