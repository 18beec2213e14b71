/*
 * Defines the common type of every home feed row and maps each domain item model to its
 * presentation item. Each row gets a contentType and a bottom-space flag from defaults that
 * implementers may override. from checks the model's runtime type and hands it to that item's own
 * mapper.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeAdItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeAllCafePopularArticleItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHeaderItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeMyCafePopularArticleItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendCafeItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendFanCafeItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTableItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTopItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeUnknownItemModel

sealed interface HomeItem {
    /**
     * Defaults to the simple name of the runtime class, so a HomeAdItem reports "HomeAdItem".
     * Renaming a class changes this value.
     */
    val contentType: String get() = this::class.java.simpleName
    fun hasBottomSpace(): Boolean = true

    companion object {
        fun from(model: HomeItemModel): HomeItem {
            // The when has no else branch, so it compiles only while its branches cover every
            // subtype of HomeItemModel, and a new model subtype needs a branch here. Ads are built
            // straight from the model id rather than through a companion mapper.
            return when (model) {
                is HomeTopItemModel -> HomeTopItem.from(model)
                is HomeHeaderItemModel -> HomeHeaderItem.from(model)
                is HomeAdItemModel -> HomeAdItem(model.id)
                is HomeHotPlaceItemModel -> HomeHotPlaceItem.from(model)
                is HomeTrendKeywordItemModel -> HomeTrendKeywordItem.from(model)
                is HomeCategoryPopularArticleItemModel -> HomeCategoryPopularArticleItem.from(
                    model
                )

                is HomeRecommendCafeItemModel -> HomeRecommendCafeItem.from(model)
                is HomeAllCafePopularArticleItemModel -> HomeAllCafePopularArticleItem.from(
                    model
                )

                is HomeMyCafePopularArticleItemModel -> HomeMyCafePopularArticleItem.from(
                    model
                )

                is HomeRecommendFanCafeItemModel -> HomeRecommendFanCafeItem.from(model)
                is HomeRecommendTableItemModel -> HomeRecommendTableItem.from(model)
                is HomeUnknownItemModel -> HomeUnknownItem.from(model)
            }
        }
    }
}
