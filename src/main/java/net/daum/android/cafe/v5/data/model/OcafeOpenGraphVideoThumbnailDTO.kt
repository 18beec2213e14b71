/*
 * Deserializes an open-graph video post thumbnail, a subclass of OcafePostThumbnailDTO whose data
 * holds only a video thumbnail URL.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel

@Serializable
data class OcafeOpenGraphVideoThumbnailDTO(
    override val data: OpenGraphVideo,
) : OcafePostThumbnailDTO() {
    @Serializable
    data class OpenGraphVideo(
        val videoThumbnailUrl: String,
    ) : ModelConvertible<OcafePostThumbnailModel.OpenGraphVideo> {
        /**
         * Passes the URL unchanged into the domain model.
         */
        override fun toModel() = OcafePostThumbnailModel.OpenGraphVideo(videoThumbnailUrl)
    }
}
