/*
 * Dagger factory that builds a DataStore by fetching a LoginComponentManager from its provider,
 * passing it to DataStoreModule and rejecting a null result.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.feature.login.di.LoginComponentManager;
import net.daum.android.cafe.v5.di.DataStoreModule;

public final class DataStoreProviderFactory implements Factory<DataStore> {
    public final Provider provider;

    public DataStoreProviderFactory(Provider provider) {
        this.provider = provider;
    }

    public static DataStoreProviderFactory create(Provider provider) {
        return new DataStoreProviderFactory(provider);
    }

    @Override
    public DataStore get() {
        // The raw provider's result is cast on every get, so a provider that yields another type
        // fails here with ClassCastException.
        return provideDataStore((LoginComponentManager) provider.get());
    }

    public static DataStore provideDataStore(LoginComponentManager loginComponentManager) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null DataStore.
        return Preconditions.checkNotNullFromProvides(
                DataStoreModule.INSTANCE.provideDataStore(loginComponentManager));
    }
}
