/*
 * A deferred Function0 for two HomeViewModel loads, picked by caseId: category articles for a key
 * and category, or hot places for a list. The results are mapped through a Companion mapper.
 */
package net.daum.android.cafe.v5.presentation.screen.home;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem;

import kotlin.jvm.functions.Function0;
import unnamed.HotPlacesSection;

public final class HomeLoadAction implements Function0 {
    public final int caseId;
    public final HomeViewModel viewModel;
    public final Object first;
    public final Object second;

    public HomeLoadAction(HomeViewModel homeViewModel, Object obj, Object obj2, int i) {
        this.caseId = i;
        this.viewModel = homeViewModel;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.caseId;
        // obj holds second and obj2 holds first, so the casts below read first as the key or the
        // list.
        Object obj = this.second;
        Object obj2 = this.first;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                String key = (String) obj2;
                HomeCategoryPopularArticleItem.Category category = (HomeCategoryPopularArticleItem.Category) obj;
                // The category supplies both its id and its type to the use case call.
                return homeViewModel.mapData(homeViewModel.homeCategoryArticlesUseCase.invoke(key, category.getId(), category.getType()), new HomeViewModel$refreshCategoryArticle$1$1(HomeCategoryPopularArticleItem.CategoryAndArticles.Companion));
            default:
                // For every caseId other than 0, the hot places result also gets a success handler
                // bound to the HotPlacesSection passed as second.
                return homeViewModel.onSuccess(homeViewModel.mapData(homeViewModel.homeHotPlacesUseCase.invoke((List) obj2), new HomeViewModel$updateHotPlaces$1$1$1(HomeHotPlaceItem.Companion)), new HomeViewModel$updateHotPlaces$1$1$2(homeViewModel, (HotPlacesSection) obj, null));
        }
    }
}
