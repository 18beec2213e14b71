/*
 * A Runnable that removes the stored observer from its Lifecycle when run, so the removal can be
 * posted as a task.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ObserverRemover implements Runnable {

    public final Lifecycle lifecycle;
    public final androidx.lifecycle.l0 observer;

    public ObserverRemover(Lifecycle lifecycle2, androidx.lifecycle.l0 observer2) {
        lifecycle = lifecycle2;
        observer = observer2;
    }

    @Override
    public final void run() {
        lifecycle.removeObserver(observer);
    }
}
