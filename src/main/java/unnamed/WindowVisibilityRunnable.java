/*
 * Runnable that sends a windowVisibilityChanged event through the bridge, with the arguments
 * isVisible and the flag as "true" or "false".
 */
package unnamed;

public final class WindowVisibilityRunnable implements Runnable {
    public final boolean visible;

    public final EventBridge bridge;

    public WindowVisibilityRunnable(EventBridge bridge, boolean visible) {
        this.visible = visible;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // The flag is turned into text here, so the event always carries the value fixed at
        // construction.
        String[] trackingEventParts = {"isVisible", String.valueOf(this.visible)};
        this.bridge.sendEvent("windowVisibilityChanged", trackingEventParts);
    }
}
