/*
 * Runnable that sends the captured params map to the bridge's delegate as a pubVideoCmd event. The
 * map is held by reference, so changes made before run executes are sent.
 */
package unnamed;

import java.util.HashMap;

public final class PubVideoCommandRunnable implements Runnable {
    public final PubVideoBridge bridge;
    public final HashMap params;

    public PubVideoCommandRunnable(PubVideoBridge bridge, HashMap hashMap) {
        this.bridge = bridge;
        this.params = hashMap;
    }

    @Override
    public final void run() {
        this.bridge.delegate.dispatchEvent("pubVideoCmd", this.params);
    }
}
