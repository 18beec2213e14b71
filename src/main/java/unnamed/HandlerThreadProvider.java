/*
 * Each call to get() starts a new HandlerThread named after the stored name and returns a Handler
 * bound to that thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerThreadProvider implements ValueProvider8 {
    public final String $name;

    public HandlerThreadProvider(String name) {
        this.$name = name;
    }

    @Override
    public final Object get() {
        // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
        HandlerThread handlerThread = new HandlerThread(this.$name, 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
