/*
 * Maps a string key to a new StreamWrapper around a Controller built from the client and config,
 * and sets the shared flag.
 */
package unnamed;

import java.util.function.Function;

public final class ServiceStreamFunction implements Function {
    public final com.google.android.gms.internal.measurement.d client;
    public final ServiceConfig config;
    public final FlagHolder2 flagHolder;

    public ServiceStreamFunction(com.google.android.gms.internal.measurement.d client, ServiceConfig serviceConfig, FlagHolder2 atomicBoolean) {
        this.client = client;
        this.config = serviceConfig;
        this.flagHolder = atomicBoolean;
    }

    @Override
    public final Object apply(Object obj) {
        // The key is cast but otherwise unused, so every call builds an equivalent wrapper.
        String key = (String) obj;
        Controller Controller = new Controller(this.client, this.config);
        Controller Controller2 = Controller;

        StreamWrapper streamWrapper = new StreamWrapper(Controller2);
        StreamWrapper result = streamWrapper;
        // The flag is set only after the wrapper is built, so a constructor exception leaves it
        // unchanged.
        this.flagHolder.value = true;
        return result;
    }
}
