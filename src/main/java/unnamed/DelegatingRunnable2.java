/*
 * A Runnable that reads the host's current visibilityListener when it runs and calls onDestroy on
 * it, doing nothing if none is set.
 */
package unnamed;

public final class DelegatingRunnable2 implements Runnable {
    public final VisibilityHost owner;
    public DelegatingRunnable2(VisibilityHost visibilityHost) {
        this.owner = visibilityHost;
    }
    @Override
    public final void run() {
        // The listener is read when run() executes, not at construction, so a listener set or
        // cleared after this runnable is created is the one used.
        VisibilityListener visibilityListener = this.owner.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onDestroy();
        }
    }
}
