/*
 * Runnable that, when run, registers the target listener as a vsync callback with the
 * choreographer the listener holds.
 */
package unnamed;

public final class VsyncCallbackRunner implements Runnable {
    public final DisplayVsyncListener target;
    public VsyncCallbackRunner(DisplayVsyncListener DisplayVsyncListener2) {
        this.target = DisplayVsyncListener2;
    }

    @Override
    public final void run() {
        DisplayVsyncListener DisplayVsyncListener2 = this.target;
        DisplayVsyncListener2.choreographer.postVsyncCallback(DisplayVsyncListener2);
    }
}
