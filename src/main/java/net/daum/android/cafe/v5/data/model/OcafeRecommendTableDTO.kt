/*
 * Maps a serialized recommend table onto the domain table model, delegating the table type and
 * each post to their own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.RecommendTableItemModel

@Serializable
class OcafeRecommendTableDTO(
    val tableId: Long,
    val name: String,
    val description: String,
    val introduction: String,
    val tableType: TableTypeDTO,
    val posts: List<OcafeRecommendTablePostDTO>? = null,
) : ModelConvertible<RecommendTableItemModel> {
    /**
     * Absent or null posts become an empty list, so the model never carries null; post order is
     * kept.
     */
    override fun toModel(): RecommendTableItemModel =
        RecommendTableItemModel(
            tableId = tableId,
            name = name,
            description = description,
            introduction = introduction,
            tableType = tableType.toModel(),
            posts = posts?.map { it.toModel() }.orEmpty(),
        )
}
