/*
 * Declares, without implementing, the asynchronous operations a home screen uses to load its
 * sections and check cafe membership, so callers collect each stream for results.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleItemModel;
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryTypeModel;
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel;
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel;
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel;
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel;

/**
 * Source of home screen data; every method hands back its result as a Flow.
 */
public interface HomeDataSource {

    /**
     * The size argument bounds how many home items are requested.
     */
    Flow<HomeItemsModel> getHomeItems(int size);

    Flow<HomeHotPlaceItemModel> getHotPlaces(List<String> placeTypes);

    /**
     * Quick icons are requested according to whether the user is logged in.
     */
    Flow<HomeQuickIconsItemModel> getHomeQuickIcons(boolean isLogined);

    /**
     * The cafe code, menu id and category type together select which popular articles are
     * requested.
     */
    Flow<HomeCategoryPopularArticleItemModel> getSpecificCategoryPopularArticle(String cafeCode, long menuId,
            HomeCategoryTypeModel categoryType);

    Flow<HomeTrendKeywordItemModel> getTrends();

    Flow<Boolean> checkCafeMemberExist(String cafeCode);
}
