package unnamed;

import java.util.List;

import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleItemModel;
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryTypeModel;
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel;
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel;
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel;
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel;

/**
 * Source of home screen data; every method hands back its result wrapped in w66.
 */
public interface HomeDataSource {

    w66<HomeItemsModel> getHomeItems(int size);

    w66<HomeHotPlaceItemModel> getHotPlaces(List<String> placeTypes);

    /**
     * The icon result depends on the login flag the caller passes.
     */
    w66<HomeQuickIconsItemModel> getHomeQuickIcons(boolean isLogined);

    /**
     * Popular articles are picked by cafe code, menu id and category type together.
     */
    w66<HomeCategoryPopularArticleItemModel> getSpecificCategoryPopularArticle(String cafeCode, long menuId,
            HomeCategoryTypeModel categoryType);

    w66<HomeTrendKeywordItemModel> getTrends();

    w66<Boolean> checkCafeMemberExist(String cafeCode);
}
