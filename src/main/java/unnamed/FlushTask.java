/*
 * Notifies the owner's VisibilityListener when run. The first run with a listener present calls
 * onStart and sets owner.started; every run calls onUpdate. With no listener it does nothing and
 * leaves started false.
 */
package unnamed;

public final class FlushTask implements Runnable {
    public final VisibilityNotifier owner;

    public FlushTask(VisibilityNotifier owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VisibilityNotifier owner = this.owner;
        VisibilityListener visibilityListener = owner.listener;
        if (visibilityListener != null) {
            // onStart is sent only once, before the first update.
            if (!owner.started) {
                visibilityListener.onStart();
                owner.started = true;
            }
            // Reads owner.listener again instead of using the local copy.
            owner.listener.onUpdate();
        }
    }
}
