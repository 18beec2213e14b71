/*
 * Dagger factory that builds a search history store on each get. It takes a DataStoreRef from the
 * first provider and a CoroutineScope from the second, then passes them to the DataStoreModule
 * method. The static provide method can also be called directly, and its result is checked for
 * null before it is returned.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Preconditions;

import net.daum.android.cafe.v5.di.DataStoreModule;

public final class SearchHistoryDataStoreProvider implements Factory<SearchHistoryDataStore> {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SearchHistoryDataStoreProvider(Provider valueSupplier4, Provider valueSupplier42) {
        this.firstProvider = valueSupplier4;
        this.secondProvider = valueSupplier42;
    }

    public static SearchHistoryDataStoreProvider create(Provider valueSupplier4, Provider valueSupplier42) {
        return new SearchHistoryDataStoreProvider(valueSupplier4, valueSupplier42);
    }

    public static SearchHistoryDataStore provideSearchHistoryDataStore(DataStoreRef dataStoreContext, CoroutineScope coroutineScope) {
        SearchHistoryDataStore provideSearchHistoryDataStore = DataStoreModule.INSTANCE.provideSearchHistoryDataStore(dataStoreContext, coroutineScope);
        // checkNotNullFromProvides throws NullPointerException when the module returns null,
        // because the binding is not nullable.
        return Preconditions.checkNotNullFromProvides(provideSearchHistoryDataStore);
    }

    @Override
    public SearchHistoryDataStore get() {
        // The providers are cast without checks, so the first must supply a DataStoreRef and the
        // second a CoroutineScope, or get throws ClassCastException.
        return provideSearchHistoryDataStore((DataStoreRef) this.firstProvider.get(), (CoroutineScope) this.secondProvider.get());
    }
}
