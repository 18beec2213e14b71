/*
 * Deserializes an image-thumbnail payload whose nested Image maps field for field onto the domain
 * OcafePostThumbnailModel.Image.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel

@Serializable
data class OcafeImageThumbnailDTO(
    override val data: Image,
) : OcafePostThumbnailDTO() {

    /**
     * Payloads lacking imageThumbnailUrls or count fail to deserialize, while a missing
     * representationImageUrl becomes null; count is copied as sent, not computed from the list
     * size.
     */
    @Serializable
    data class Image(
        val imageThumbnailUrls: List<String>,
        val count: Int,
        val representationImageUrl: String? = null,
    ) : ModelConvertible<OcafePostThumbnailModel.Image> {

        override fun toModel(): OcafePostThumbnailModel.Image {
            return OcafePostThumbnailModel.Image(
                imageThumbnailUrls = imageThumbnailUrls,
                count = count,
                representationImageUrl = representationImageUrl,
            )
        }
    }
}
