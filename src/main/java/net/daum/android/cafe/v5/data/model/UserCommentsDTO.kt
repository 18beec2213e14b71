/*
 * Converts one page of user comments, plus a flag saying whether more remain, into a domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UserCommentsModel

@Serializable
data class UserCommentsDTO(
    val userComments: List<UserCommentDTO>,
    val hasMore: Boolean,
) : ModelConvertible<UserCommentsModel> {
    override fun toModel() =
        UserCommentsModel(
            userComments = userComments.map(UserCommentDTO::toModel),
            hasMore = hasMore,
        )
}
