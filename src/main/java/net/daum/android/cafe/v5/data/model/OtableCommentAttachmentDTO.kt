/*
 * Serializable comment attachment whose toModel builds an OtableCommentAttachmentModel, keeping
 * name and mimeType nullable but filling src and url with defaults.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableCommentAttachmentModel
import net.daum.android.cafe.v5.domain.model.OtableCommentAttachmentTypeModel

/**
 * Only seq and type are required in the serialized input; other fields fall back to null, or 0 for
 * size, when missing.
 */
@Serializable
 data class OtableCommentAttachmentDTO(
    val seq: Long,
    val name: String? = null,
    val src: String? = null,
    val url: String? = null,
    val mimeType: String? = null,
    val size: Long = 0,
    val type: OtableCommentAttachmentTypeDTO,
) : ModelConvertible<OtableCommentAttachmentModel>{
    /**
     * src and url become empty strings when null, and type is converted then cast to
     * OtableCommentAttachmentTypeModel.
     */
    override fun toModel() = OtableCommentAttachmentModel(
        seq, name, src.orEmpty(), url.orEmpty(), mimeType, size, type.toModel() as OtableCommentAttachmentTypeModel
    )
}
