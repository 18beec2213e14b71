/*
 * When run, sends a surfaceCreated event with an empty argument array through the stored
 * SurfaceEventBridge.
 */
package unnamed;

public final class SurfaceCreatedRunnable implements Runnable {
    public final SurfaceEventBridge bridge;

    public SurfaceCreatedRunnable(final SurfaceEventBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        this.bridge.dispatchEvent("surfaceCreated", new String[0]);
    }
}
