/*
 * Dagger factory that builds a new MapWorkerFactory from the provider's map on each get;
 * provideFactory is the static form and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MapFactoryProvider implements Factory<MapWorkerFactory> {
    public final Provider3 mapProvider;

    public MapFactoryProvider(Provider3 provider3) {
        this.mapProvider = provider3;
    }

    public static MapFactoryProvider create(Provider3 provider3) {
        return new MapFactoryProvider(provider3);
    }

    public static MapWorkerFactory provideFactory(Map<String, WorkerFactoryProvider> map) {
        return Preconditions.checkNotNullFromProvides(new MapWorkerFactory(map));
    }

    @Override
    public MapWorkerFactory get() {
        // The provider's untyped result is cast to a map of WorkerFactoryProvider entries.
        return provideFactory((Map) this.mapProvider.get());
    }
}
