/*
 * Relays a background or foreground change to every AppInstance whose enabled flag is set, while
 * holding AppInstance.lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundListener2 {
    public static final AtomicReference instanceRef = new AtomicReference();

    @Override // unnamed.BackgroundListener2
    public void onBackgroundStateChanged(boolean background) {
        synchronized (AppInstance.lock) {
            // Iterates over a copy of the values, so changes made to the instance map during a
            // notification do not affect this loop.
            for (AppInstance app : new ArrayList<>(AppInstance.instances.values())) {
                if (app.enabled.get()) {
                    app.notifyBackgroundStateChanged(background);
                }
            }
        }
    }
}
