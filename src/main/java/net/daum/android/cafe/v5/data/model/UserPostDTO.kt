package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UserPostModel

/** One post of a profile's post list, with its table. */
@Serializable
data class UserPostDTO(
    val post: PostDetailDTO,
    val contentSummary: ContentSummaryDTO,
    val table: TableSummaryDTO,
) : ModelConvertible<UserPostModel> {
    override fun toModel() = UserPostModel(post.toModel(), contentSummary.toModel(), table.toModel())
}
