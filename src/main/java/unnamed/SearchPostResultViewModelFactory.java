/*
 * Assisted factory that builds a SearchPostResultViewModel for a post search. It pairs a posts use
 * case, made from a Cafe API converter and the V5 search API, with an advertisement use case, made
 * from another converter and the ad repository.
 */
package unnamed;

import net.daum.android.cafe.activity.search.result.SearchTargetInitParam;
import net.daum.android.cafe.activity.search.result.post.SearchIntegratedPostsUseCase;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultViewModel;

public final class SearchPostResultViewModelFactory implements SearchPostResultViewModelAssistedFactory {
    public final CafeComponent injector;

    public SearchPostResultViewModelFactory(CafeComponent component) {
        injector = component;
    }

    @Override
    public SearchPostResultViewModel create(SearchTargetInitParam.Post searchInitParam) {
        NoticeModule module = this.injector.scope;
        // The search API and the ad repository come from the parent component's providers and are
        // resolved again on every create call.
        SearchIntegratedPostsUseCase searchPostsUseCase = new SearchIntegratedPostsUseCase(module.createCafeApiConverter(), (api.SearchApi) module.parentComponent.v5SearchApiProvider.get());
        AdRepository adRepository = (AdRepository) module.parentComponent.adRepositoryProvider.get();
        AdvertisementUseCase powerlinkUseCase = new AdvertisementUseCase(module.createCafeApiConverter(), adRepository);
        return new SearchPostResultViewModel(searchPostsUseCase, powerlinkUseCase, searchInitParam);
    }
}
