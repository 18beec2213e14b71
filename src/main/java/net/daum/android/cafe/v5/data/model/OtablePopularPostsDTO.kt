/*
 * Carries one serializable page of popular posts, with a has-more flag and total count, and turns
 * it into the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtablePopularPostsModel

@Serializable
data class OtablePopularPostsDTO(
    val hasMore: Boolean,
    val totalCount: Int,
    val posts: List<PostForListDTO>,
) : ModelConvertible<OtablePopularPostsModel> {
    /**
     * Each post converts through its own toModel in list order, filling the model's postList.
     */
    override fun toModel(): OtablePopularPostsModel = OtablePopularPostsModel(
        hasMore = hasMore,
        totalCount = totalCount,
        postList = posts.map { it.toModel() },
    )
}
