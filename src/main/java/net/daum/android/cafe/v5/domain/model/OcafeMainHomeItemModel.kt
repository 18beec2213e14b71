/*
 * Defines a closed set of item variants that the main home list can hold, each a data class or
 * data object under one sealed base that also implements DomainModel. Because the base is sealed,
 * a when over it can cover every variant without an else branch.
 */
package net.daum.android.cafe.v5.domain.model

import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class OcafeMainHomeItemModel : DomainModel {

    data class BannerModel(
        val bannerId: Long,
        val name: String,
        val imageUrl: String,
        val url: String,
        val bgColor: String,
        val visible: Boolean,
    ) : OcafeMainHomeItemModel()

    data class LatestPostModel(
        val data: PostForListModel
    ) : OcafeMainHomeItemModel()

    data class LabelItemModel(
        val name: String,
        val dataType: String,
        val url: String
    ) : OcafeMainHomeItemModel()

    data class PopularTableModel(
        val rank: Int,
        val previousRank: Int,
        val score: Double,
        val tableId: Long,
        val favoriteCount: Int,
        val guestCount: Int,
        val postCount: Long,
        val name: String,
        val description: String,
        val imageUrl: String,
        val tableType: TableTypeModel,
        val isHot: Boolean,
        val favoriteState: FavoriteState,
        val posts: List<TableExploreNewPostItemModel>,
        val categoryPopularTableType : CategoryPopularTableType?
    ) : OcafeMainHomeItemModel() {
        /**
         * Returns false when categoryPopularTableType is null or any value other than Category.
         */
        fun isCategoryType() = categoryPopularTableType == CategoryPopularTableType.Category
    }

    data class RecommendTablesItemModel(
        val recommendTables: List<RecommendTableItemModel>
    ) : OcafeMainHomeItemModel()

    /**
     * A single shared instance with no fields, so every reference to it is equal.
     */
    data object UnknownTableItemModel : OcafeMainHomeItemModel()

    data class NativeAdModel(
        val nativeAdBinder: AdFitNativeAdBinder,
        val id: Long = System.nanoTime()
    ) : OcafeMainHomeItemModel()

    /**
     * Takes the same nanoTime default as NativeAdModel, which gives each placeholder its own
     * equality and hash.
     */
    data class NativeAdPlaceholderModel(
        val id: Long = System.nanoTime()
    ) : OcafeMainHomeItemModel()

    data class GuidanceModel(
        val text: String
    ) : OcafeMainHomeItemModel()
}
