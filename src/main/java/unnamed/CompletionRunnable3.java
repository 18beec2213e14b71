/*
 * Runnable that, when run, calls onResume on the owner's current adListener and does nothing if no
 * listener is set.
 */
package unnamed;

public final class CompletionRunnable3 implements Runnable {
    public final VisibilityHost owner;

    public CompletionRunnable3(VisibilityHost visibilityHost) {
        this.owner = visibilityHost;
    }

    @Override
    public final void run() {
        VisibilityListener adListener = this.owner.adListener;
        // The listener is read into a local once, so the null check and the call see the same
        // object.
        if (adListener != null) {
            adListener.onResume();
        }
    }
}
