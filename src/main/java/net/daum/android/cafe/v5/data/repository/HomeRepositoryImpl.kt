/*
 * Builds home-screen data by mapping HomeApi flows into domain models, adding values read from the
 * local CafeDataStore where needed. getHomeItems and getHomeQuickIcons first read stored values
 * once, then re-emit the API flow with every emission mapped using those values. The other methods
 * map API responses directly and keep no state between calls.
 */
package net.daum.android.cafe.v5.data.repository

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.model.InitInfo
import net.daum.android.cafe.util.UpdateUtils
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.data.model.home.HomeCategoryTypeDTO
import net.daum.android.cafe.v5.data.model.home.HomeHeaderUnknownItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeQuickIconsItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeUnknownItemDTO
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryTypeModel
import net.daum.android.cafe.v5.domain.model.home.HomeHeaderUnknownItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceModel
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel
import net.daum.android.cafe.v5.domain.model.home.HomeNoticeItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordModel
import net.daum.android.cafe.v5.domain.model.home.HomeUnknownItemModel
import unnamed.HomeApi
import unnamed.HomeDataSource

class HomeRepositoryImpl(
    private val dataStore: CafeDataStore,
    private val api: HomeApi,
) : HomeDataSource {

    /**
     * Returns false when the init info, its Android version info or the latest version code is
     * missing, or the code is not an integer. Otherwise UpdateUtils decides from the parsed code.
     */
    private fun isAppUpdatable(info: InitInfo?): Boolean {
        val currentVersion = info?.androidVersionInfo?.lastestVersionCode?.toIntOrNull() ?: return false
        return UpdateUtils.isNeedUpdate(currentVersion)
    }

    /**
     * Gives a notice item only when the init notice has a non-null, non-empty title, which makes
     * the title!! safe. A missing permlink becomes an empty string.
     */
    private fun toNoticeItem(info: InitInfo?) =
        info?.notice?.takeIf { !it.title.isNullOrEmpty() }?.run {
            HomeNoticeItemModel(
                title = title!!,
                permLink = permlink.orEmpty(),
                notice = this,
            )
        }

    /**
     * Stored values are read once, before the API flow is collected, so every emission of this
     * call uses the same snapshot. Only page 1 sets canPaginate and gets the notice item
     * prepended. For example, page 1 with a titled notice gives [notice, api items…], while page 2
     * gives only the API items.
     */
    override fun getHomeItems(page: Int) = flow {
        // firstOrNull yields null if the store emits nothing, and isAppUpdatable then treats that
        // as not updatable.
        val initInfo = dataStore.getInitInfo().firstOrNull()
        val isAppUpdatable = isAppUpdatable(initInfo)
        // Unlike the read above, first() throws NoSuchElementException if this stored flow
        // completes without emitting.
        val lastQuickIconType = dataStore.getHomeLastQuickIconType().first()
        emitAll(
            api.getAppHome(page).map { list ->
                list.map { item ->
                    when (item) {
                        is HomeUnknownItemDTO -> HomeUnknownItemModel(item.message, isAppUpdatable)
                        is HomeHeaderUnknownItemDTO -> HomeHeaderUnknownItemModel(item.message, isAppUpdatable)
                        is HomeQuickIconsItemDTO -> item.toModel(lastQuickIconType)
                        else -> item.toModel()
                    }
                }
            }.map { list ->
                HomeItemsModel(
                    canPaginate = page == 1,
                    items = listOfNotNull(
                        if (page == 1) toNoticeItem(initInfo) else null,
                    ) + list,
                )
            },
        )
    }

    override fun getHomeQuickIcons(clearCache: Boolean) = flow {
        val lastQuickIconType = dataStore.getHomeLastQuickIconType().first()
        emitAll(
            api.getAppHomeQuickIcons(clearCache).map { it.toModel(lastQuickIconType) },
        )
    }

    /**
     * An empty grpCodes list selects the unfiltered endpoint. Otherwise the codes are sent to the
     * filtered one.
     */
    override fun getHotPlaces(grpCodes: List<String>) =
        (if (grpCodes.isEmpty()) api.getHotPlaces() else api.getHotPlacesWithGrpCodes(grpCodes)).map { response ->
            HomeHotPlaceItemModel(
                hotPlaces = response.hotPlaces.map {
                    HomeHotPlaceModel(it.grpname, it.grpcode, it.hotPlaceArticles.map { article -> article.toModel() })
                },
                hour = response.hour,
            )
        }

    /**
     * grpCode is passed to the API as fldId, and the category model is converted with
     * HomeCategoryTypeDTO.fromModel.
     */
    override fun getSpecificCategoryPopularArticle(
        grpCode: String,
        cafeId: Long,
        homeCategoryType: HomeCategoryTypeModel,
    ) = api.getSpecificCategoryPopularArticle(
        homeCategoryType = HomeCategoryTypeDTO.fromModel(homeCategoryType),
        cafeId = cafeId,
        fldId = grpCode,
    ).map { it.toModel() }

    override fun getTrends() = api.getTrends().map { response ->
        HomeTrendKeywordItemModel(
            searchTerms = response.searchTerms.map { HomeTrendKeywordModel(it.term, it.isNew, it.rankChange) },
            time = response.time,
            showBizBoard = response.showBizBoard,

            )
    }

    /**
     * Emits only the isExist flag of each response.
     */
    override fun checkCafeMemberExist(grpCode: String) = api.checkCafeMemberExist(grpCode).map { it.isExist }
}
