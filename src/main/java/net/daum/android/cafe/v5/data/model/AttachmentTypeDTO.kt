/*
 * Maps each serialized attachment kind onto the domain value of the same name, with each constant
 * overriding toModel itself.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.AttachmentTypeModel

/**
 * Uses the default enum serializer, so a name outside these five fails to decode instead of
 * falling back.
 */
@Serializable
enum class AttachmentTypeDTO : ModelConvertible<AttachmentTypeModel> {
    IMAGE {
        override fun toModel(): AttachmentTypeModel = AttachmentTypeModel.IMAGE
    },
    EMOTICON {
        override fun toModel(): AttachmentTypeModel = AttachmentTypeModel.EMOTICON
    },
    VIDEO {
        override fun toModel(): AttachmentTypeModel = AttachmentTypeModel.VIDEO
    },
    FILE {
        override fun toModel(): AttachmentTypeModel = AttachmentTypeModel.FILE
    },
    POLL {
        override fun toModel(): AttachmentTypeModel = AttachmentTypeModel.POLL
    }
}
