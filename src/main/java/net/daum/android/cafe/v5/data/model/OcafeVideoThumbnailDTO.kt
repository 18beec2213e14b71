/*
 * Wraps a serializable video payload as the data of a post thumbnail DTO. Its toModel turns the
 * thumbnail URL into the domain Video thumbnail model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel

@Serializable
data class OcafeVideoThumbnailDTO(override val data: Video) : OcafePostThumbnailDTO() {

    @Serializable
    data class Video(val videoThumbnailUrl: String) : ModelConvertible<OcafePostThumbnailModel.Video> {
        override fun toModel(): OcafePostThumbnailModel.Video = OcafePostThumbnailModel.Video(videoThumbnailUrl)
    }
}
