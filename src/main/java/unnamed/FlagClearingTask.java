/*
 * When run, sets isError to false on a PagedViewModel. The model is held only weakly, so a pending
 * task does not keep it alive, and run does nothing once the model is collected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlagClearingTask implements Runnable {
    public final WeakReference reference;

    public FlagClearingTask(PagedViewModel pagedViewModel) {
        this.reference = new WeakReference(pagedViewModel);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Reference reference = this.reference;
        if (reference.get() != null) {
            ((PagedViewModel) reference.get()).isError = false;
        }
    }
}
