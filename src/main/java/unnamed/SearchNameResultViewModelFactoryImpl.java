package unnamed;

import net.daum.android.cafe.activity.search.result.SearchTargetInitParam;
import net.daum.android.cafe.activity.search.result.name.SearchIntegratedNamesUseCase;
import net.daum.android.cafe.activity.search.result.name.SearchNameResultViewModel;

/**
 * Assisted factory of the cafe-name search result: only the search parameter comes from the
 * caller, the use case from the component.
 */
public final class SearchNameResultViewModelFactoryImpl implements SearchNameResultViewModelFactory {
    public final CafeComponent component;

    public SearchNameResultViewModelFactoryImpl(CafeComponent component) {
        this.component = component;
    }

    @Override
    public SearchNameResultViewModel create(SearchTargetInitParam searchTargetInitParam) {
        NoticeModule module = this.component.scope;
        SearchIntegratedNamesUseCase searchNamesUseCase = new SearchIntegratedNamesUseCase(module.createCafeApiConverter(), (api.SearchApi) module.parentComponent.v5SearchApiProvider.get());
        return new SearchNameResultViewModel(searchNamesUseCase, searchTargetInitParam);
    }
}
