/*
 * Holds a serializable content summary and maps it into a ContentSummaryModel for the domain
 * layer.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.ContentSummaryModel

@Serializable
data class ContentSummaryDTO(
    val content: String,
    val hasMoreContent: Boolean? = null,
    val imageCount: Int,
    val representationImage: String?,
    val video: String?,
) : ModelConvertible<ContentSummaryModel> {
    /**
     * A missing hasMoreContent becomes false, so the model never receives null.
     */
    override fun toModel() = ContentSummaryModel(
        content, hasMoreContent ?: false, imageCount, representationImage, video
    )
}
