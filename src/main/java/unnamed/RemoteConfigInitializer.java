/*
 * Each call builds a new NamedFunction, named internal.remoteConfig, that wraps a
 * RemoteConfigFunction over the given source and configKey.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigInitializer implements Callable {
    public final ConfigSource source;
    public final String configKey;

    public RemoteConfigInitializer(ConfigSource source, String configKey) {
        this.source = source;
        this.configKey = configKey;
    }

    @Override
    public final Object call() {
        return new NamedFunction("internal.remoteConfig", new RemoteConfigFunction(this.source, this.configKey));
    }
}
