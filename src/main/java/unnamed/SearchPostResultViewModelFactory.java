package unnamed;

import net.daum.android.cafe.activity.search.result.SearchTargetInitParam;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultViewModel;
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter;

/**
 * Assisted factory: only the search parameter comes from the caller, and everything else is taken
 * from the component.
 */
public final class SearchPostResultViewModelFactory implements SearchPostResultViewModelAssistedFactory {
    public final CafeComponent injector;

    public SearchPostResultViewModelFactory(CafeComponent component) {
        injector = component;
    }

    @Override
    public SearchPostResultViewModel create(SearchTargetInitParam.Post searchInitParam) {
        // getClass only acts as a null check on module, so a missing module fails here.
        NoticeModule module = this.injector.module;
        module.getClass();
        CafeApiCoroutineConverter cafeApiCoroutineConverter = module.cafeApiCoroutineConverter();
        SearchRepository searchRepository = (SearchRepository) module.singletonComponent.searchRepositoryProvider.get();
        // Each use case gets its own converter taken from the module.
        SearchPostsUseCaseImpl searchPostsUseCaseImpl = new SearchPostsUseCaseImpl(cafeApiCoroutineConverter, searchRepository);

        module.getClass();
        CafeApiCoroutineConverter cafeApiCoroutineConverter2 = module.cafeApiCoroutineConverter();
        AdRepository adRepositoryImpl = (AdRepository) module.singletonComponent.adRepositoryProvider.get();
        PowerlinkPostsUseCaseImpl powerlinkPostsUseCaseImpl = new PowerlinkPostsUseCaseImpl(cafeApiCoroutineConverter2, adRepositoryImpl);

        // The order of the use cases must match the constructor: search first, then powerlink.
        return new SearchPostResultViewModel(searchPostsUseCaseImpl, powerlinkPostsUseCaseImpl, searchInitParam);
    }
}
