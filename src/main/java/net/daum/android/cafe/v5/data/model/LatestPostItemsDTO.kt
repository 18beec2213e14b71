/*
 * Holds one page of the latest-post list: the items, plus hasMore and lastToken copied unchanged
 * into the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.LatestPostItemModel
import net.daum.android.cafe.v5.domain.model.LatestPostItemsModel

/**
 * 최신글 리스트 응답
 */
@Serializable
data class LatestPostItemsDTO(
    val hasMore: Boolean,
    val lastToken: String,
    val items: List<LatestPostItemDTO>
) : ModelConvertible<LatestPostItemsModel> {
    override fun toModel(): LatestPostItemsModel =
        LatestPostItemsModel(
            hasMore = hasMore,
            lastToken = lastToken,
            items = items.map { it.toModel() as LatestPostItemModel }
        )
}
