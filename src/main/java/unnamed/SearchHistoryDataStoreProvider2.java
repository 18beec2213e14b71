/*
 * A Dagger factory that supplies a SearchHistoryDataStore. On each get it takes a
 * LoginComponentManager from the held provider and passes it to SearchHistoryModule.
 * checkNotNullFromProvides makes a null result from the module fail at once instead of being
 * injected.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.feature.login.di.LoginComponentManager;

public final class SearchHistoryDataStoreProvider2 implements Factory<SearchHistoryDataStore> {
    public final Provider factory;

    public SearchHistoryDataStoreProvider2(Provider valueSupplier4) {
        this.factory = valueSupplier4;
    }

    public static SearchHistoryDataStoreProvider2 create(Provider valueSupplier4) {
        return new SearchHistoryDataStoreProvider2(valueSupplier4);
    }

    public static SearchHistoryDataStore provideSearchHistoryDataStore(LoginComponentManager loginComponentManager) {
        return Preconditions.checkNotNullFromProvides(SearchHistoryModule.INSTANCE.provideSearchHistoryDataStore(loginComponentManager));
    }

    @Override
    public SearchHistoryDataStore get() {
        return provideSearchHistoryDataStore((LoginComponentManager) this.factory.get());
    }
}
