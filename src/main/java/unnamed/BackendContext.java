/*
 * Abstract description of a backend: its name, application context and two clocks. Both factories
 * build a TransportContextImpl, and the three-argument one fixes the name to "cct".
 */
package unnamed;

import android.content.Context;

public abstract class BackendContext {
    public abstract String getBackendName();

    public abstract Context getApplicationContext();

    public abstract TimeSource getMonotonicClock();

    public abstract TimeSource getWallClock();

    public static BackendContext create(Context context, TimeSource wallClock, TimeSource monotonicClock) {
        return new TransportContextImpl(context, wallClock, monotonicClock, "cct");
    }

    public static BackendContext create(Context context, TimeSource wallClock, TimeSource monotonicClock, String backendName) {
        return new TransportContextImpl(context, wallClock, monotonicClock, backendName);
    }
}
