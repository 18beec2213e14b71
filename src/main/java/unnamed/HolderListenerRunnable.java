/*
 * Runnable that invokes the holder's current player listener, if one is set.
 */
package unnamed;

public final class HolderListenerRunnable implements Runnable {
    public final AudioPlayerHolder owner;

    public HolderListenerRunnable(AudioPlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is read when the runnable runs, not when it is built, so a later change is
        // honoured.
        PlayerListener listener = owner.listener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
