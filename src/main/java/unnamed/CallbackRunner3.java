/*
 * Runnable that, when run, calls onStart on the owner's listener.
 */
package unnamed;

public final class CallbackRunner3 implements Runnable {

    public final AudioPlayerHolder owner;

    public CallbackRunner3(final AudioPlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Read once, so the null check and the call use the same reference.
        final VisibilityListener listener = this.owner.listener;
        if (listener != null) {
            listener.onStart();
        }
    }
}
