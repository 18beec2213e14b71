/*
 * Decodes a newly posted table item and converts it to the domain model field by field.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableExploreNewPostItemModel

/**
 * A missing tableId decodes as 0, while postId and title are required.
 */
@Serializable
data class TableExploreNewPostItemDTO(
    val tableId: Long = 0L,
    val postId: String,
    val title: String,
    val writerNickname: String?
) : ModelConvertible<TableExploreNewPostItemModel> {
    /**
     * A null writer nickname becomes an empty string.
     */
    override fun toModel(): TableExploreNewPostItemModel = TableExploreNewPostItemModel(
        tableId = tableId,
        postId = postId,
        title = title,
        writerNickname = writerNickname.orEmpty()
    )
}
