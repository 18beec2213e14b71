/*
 * Maps the serialized attachment DTO to the domain AttachmentModel, converting the type through
 * its own toModel and filling in the optional flag.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.AttachmentModel

@Serializable
data class AttachmentDTO(
    val type: AttachmentTypeDTO,
    val seq: Int,
    val isRepresentation: Boolean? = null,
    val src: String? = null,
): ModelConvertible<AttachmentModel> {
    /**
     * A missing or null isRepresentation becomes false, while src stays null.
     */
    override fun toModel(): AttachmentModel {
        return AttachmentModel(
            type = type.toModel(),
            seq = seq,
            isRepresentation = isRepresentation ?: false,
            src = src
        )
    }
}
