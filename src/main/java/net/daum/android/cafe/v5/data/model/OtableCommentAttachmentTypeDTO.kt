/*
 * Maps the serialized comment attachment kinds IMAGE and EMOTICON onto
 * OtableCommentAttachmentTypeModel one to one.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableCommentAttachmentTypeModel

/**
 * Each constant overrides toModel, so any constant added later must bring its own mapping.
 */
@Serializable
enum class OtableCommentAttachmentTypeDTO : ModelConvertible<OtableCommentAttachmentTypeModel> {
    IMAGE {
        override fun toModel(): OtableCommentAttachmentTypeModel = OtableCommentAttachmentTypeModel.IMAGE
    },
    EMOTICON {
        override fun toModel(): OtableCommentAttachmentTypeModel = OtableCommentAttachmentTypeModel.EMOTICON
    },
}
