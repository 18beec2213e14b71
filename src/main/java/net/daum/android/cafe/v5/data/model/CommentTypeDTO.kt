/*
 * Decodable comment type whose constants each map through toModel to the same-named
 * CommentTypeModel constant.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CommentTypeModel

/**
 * Plain generated serializer with no default, so unknown names fail to decode.
 */
@Serializable
enum class CommentTypeDTO : ModelConvertible<CommentTypeModel> {
    COMMENT {
        override fun toModel(): CommentTypeModel = CommentTypeModel.COMMENT
    },
    REPLY {
        override fun toModel(): CommentTypeModel = CommentTypeModel.REPLY
    },
}
