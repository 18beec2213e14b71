package unnamed;

import net.daum.android.cafe.activity.search.SearchActivityViewModel;
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam;
import net.daum.android.cafe.feature.login.di.LoginComponentManager;

public final class SearchActivityViewModelFactory implements SearchViewModelCreator {
    public final CafeComponent cafeComponent;

    public SearchActivityViewModelFactory(CafeComponent cafeComponent) {
        this.cafeComponent = cafeComponent;
    }

    @Override
    public SearchActivityViewModel create(SearchTargetInitParam searchTargetInitParam, String queryString, boolean z) {
        return new SearchActivityViewModel(searchTargetInitParam, queryString, z, SearchDataModule.provideRecentKeywordDataStore((LoginComponentManager) this.cafeComponent.appComponent.loginComponentManagerProvider.get()));
    }
}
