/*
 * Runnable that notifies the owner's visibility listener, read when run, and does nothing if no
 * listener is set.
 */
package unnamed;

public final class DeferredCallbackRunner implements Runnable {
    public final AudioPlayerHolder owner;

    public DeferredCallbackRunner(AudioPlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VisibilityListener listener = this.owner.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged();
        }
    }
}
