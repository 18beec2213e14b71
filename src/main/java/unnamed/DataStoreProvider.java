/*
 * Injection provider that serves one of two data stores, picked by the index given at
 * construction. Both build a base data store from the login component manager. That store goes,
 * together with a dependency from provider14, to a search-history or a recent-keyword factory.
 */
package unnamed;

import dagger.internal.Provider;

import net.daum.android.cafe.feature.login.di.LoginComponentManager;

public final class DataStoreProvider implements Provider<Object> {
    public final ViewModelFactoryImpl component;
    public final AppComponentImpl module;
    public final int providerIndex;

    public DataStoreProvider(AppComponentImpl appComponentImpl, ViewModelFactoryImpl viewModelFactoryImpl, int i) {
        this.module = appComponentImpl;
        this.component = viewModelFactoryImpl;
        this.providerIndex = i;
    }

    @Override
    public Object get() {
        AppComponentImpl appComponentImpl = this.module;
        ViewModelFactoryImpl viewModelFactoryImpl = this.component;
        // Index 0 gives the search-history store and index 1 the recent-keyword store. Any other
        // index fails with an AssertionError that carries that index.
        int i = this.providerIndex;
        if (i == 0) {
            return SearchHistoryDataStoreProvider.provideSearchHistoryDataStore(DataStoreProviderFactory.provideDataStore((LoginComponentManager) viewModelFactoryImpl.singletonComponent.loginComponentManagerProvider.get()), (ap3) appComponentImpl.provider14.get());
        }
        if (i == 1) {
            return RecentKeywordDataStoreProvider.provideRecentKeywordDataStore(DataStoreProviderFactory.provideDataStore((LoginComponentManager) viewModelFactoryImpl.singletonComponent.loginComponentManagerProvider.get()), (ap3) appComponentImpl.provider14.get());
        }
        throw new AssertionError(i);
    }
}
