/*
 * Wraps the trend-keyword content as one home item, and conversion simply delegates to that
 * content.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel

@Serializable
data class HomeTrendKeywordItemDTO(
    val content: HomeTrendKeywordContentDTO,
) : HomeItemDTO {

    override fun toModel(): HomeTrendKeywordItemModel = content.toModel()

    /**
     * The companion gives this item the type key TREND_KEYWORD and the number 1 through
     * HomeItemType.
     */
    companion object : HomeItemType("TREND_KEYWORD", 1)
}
