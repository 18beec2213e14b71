/*
 * Dependency factory that, on each get, takes a Context and a BackgroundContext from its two
 * providers and asks the session data store module for the session configs data store.
 * checkNotNullFromProvides makes the call fail if the module returns null.
 */
package unnamed;

import android.content.Context;

public final class SessionConfigsDataStoreFactory implements DependencyFactory {
    public final ValueProvider configProvider;
    public final ValueProvider contextProvider;

    public SessionConfigsDataStoreFactory(ValueProvider contextProvider, ValueProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static SessionConfigsDataStoreFactory create(ValueProvider contextProvider, ValueProvider configProvider) {
        return new SessionConfigsDataStoreFactory(contextProvider, configProvider);
    }

    public static ConfigDataStore sessionConfigsDataStore(Context context, BackgroundContext backgroundContext) {
        return ProvidesChecks.checkNotNullFromProvides(SessionDataStoreModule.Companion.sessionConfigsDataStore(context, backgroundContext));
    }

    @Override
    public ConfigDataStore get() {
        // Despite its name, configProvider supplies the BackgroundContext, not a config.
        return sessionConfigsDataStore((Context) this.contextProvider.get(), (BackgroundContext) this.configProvider.get());
    }
}
