/*
 * Converts a page of a profile's posts by converting each post in list order and passing hasMore
 * through; an absent list or flag gives an empty page with hasMore false.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UserPostsModel

/** A page of a profile's posts. */
@Serializable
data class UserPostsDTO(
    val userPosts: List<UserPostDTO> = emptyList(),
    val hasMore: Boolean = false,
) : ModelConvertible<UserPostsModel> {
    override fun toModel() = UserPostsModel(userPosts.map { it.toModel() }, hasMore)
}
