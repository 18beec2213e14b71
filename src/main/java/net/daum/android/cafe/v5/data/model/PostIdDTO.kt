package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.PostIdModel

/** The id of a post the server created or deleted. */
@Serializable
data class PostIdDTO(
    val postId: String,
) : ModelConvertible<PostIdModel> {
    override fun toModel() = PostIdModel(postId)
}
