/*
 * Carries a post's table id, post id and option strings as decoded from JSON, and copies them
 * unchanged into PostOptionsModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.PostOptionsModel

/**
 * Here options has no default, so decoding fails if it is missing.
 */
@Serializable
data class PostOptionsDTO(
    val tableId: Long,
    val postId: String,
    val options: List<String>,
) : ModelConvertible<PostOptionsModel> {
    override fun toModel(): PostOptionsModel {
        return PostOptionsModel(
            tableId = tableId,
            postId = postId,
            options = options
        )
    }
}
