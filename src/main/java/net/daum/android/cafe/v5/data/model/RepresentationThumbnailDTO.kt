package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.RepresentationThumbnailModel

/**
 * The attachment that stands for a comment in lists: its image url and its type.
 */
@Serializable
data class RepresentationThumbnailDTO(
    val url: String,
    val type: AttachmentTypeDTO,
) : ModelConvertible<RepresentationThumbnailModel> {
    override fun toModel() = RepresentationThumbnailModel(url, type.toModel())
}
