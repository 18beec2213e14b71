/*
 * Creates a SearchActivityViewModel from the search target, query and click-log flag, and adds a
 * recent-keyword store obtained from the application component on each create call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import net.daum.android.cafe.activity.search.SearchActivityViewModel;
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam;
import net.daum.android.cafe.feature.login.di.LoginComponentManager;
import net.daum.android.cafe.v5.di.DataStoreModule;

public final class SearchActivityViewModelFactory implements SearchViewModelCreator {
    public final CafeComponent cafeComponent;

    public SearchActivityViewModelFactory(CafeComponent cafeComponent) {
        this.cafeComponent = cafeComponent;
    }

    @Override
    public SearchActivityViewModel create(SearchTargetInitParam searchTargetInitParam, String queryString, boolean skipClickLog) {
        // The login manager and the coroutine scope both come from providers on the app component
        // and are cast to their types. The data store is built from the login manager first, then
        // combined with the scope into the keyword store.
        AppComponentImpl appComponent = this.cafeComponent.component;
        // The recent keywords live in the store of the logged-in user (or the shared one), kept by
        // the application's scope.
        SearchHistoryDataStore recentKeywords = DataStoreModule.INSTANCE.provideRecentKeywordDataStore(
                DataStoreModule.INSTANCE.provideDataStore((LoginComponentManager) appComponent.loginComponentManagerProvider.get()),
                (CoroutineScope) appComponent.coroutineScopeProvider.get());
        return new SearchActivityViewModel(searchTargetInitParam, queryString, skipClickLog, recentKeywords);
    }
}
