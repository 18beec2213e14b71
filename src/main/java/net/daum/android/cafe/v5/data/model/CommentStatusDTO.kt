/*
 * Converts decoded comment status values into the domain CommentStatusModel. Each of the four
 * constants overrides toModel to return the model constant of the same name.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import serializer.EnumWithDefaultSerializer

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CommentStatusModel

/**
 * Decoding goes through the companion object rather than the plugin-generated enum serializer. The
 * companion extends EnumWithDefaultSerializer and passes it this enum class and NORMAL.
 */
@Serializable(with = CommentStatusDTO.Companion::class)
enum class CommentStatusDTO : ModelConvertible<CommentStatusModel> {
    NORMAL {
        override fun toModel(): CommentStatusModel = CommentStatusModel.NORMAL
    },
    TEMPORARY_RESTRICTED {
        override fun toModel(): CommentStatusModel = CommentStatusModel.TEMPORARY_RESTRICTED
    },
    ADMIN_DELETED {
        override fun toModel(): CommentStatusModel = CommentStatusModel.ADMIN_DELETED
    },
    DELETED {
        override fun toModel(): CommentStatusModel = CommentStatusModel.DELETED
    };

    // Unknown values fall back to NORMAL
    companion object : EnumWithDefaultSerializer<CommentStatusDTO>(CommentStatusDTO::class.java, NORMAL)
}
