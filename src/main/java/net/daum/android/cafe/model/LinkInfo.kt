/*
 * Describes a link preview, built directly or mapped from AttachLinkInfoModel by the companion.
 * The thumbnail size depends on whether a video URL is present.
 */
package net.daum.android.cafe.model

import java.io.Serializable
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.v5.domain.model.AttachLinkInfoModel
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.presentation.base.ModelMapper

class LinkInfo(val url: String = "", val title: String = "", val description: String = "", var imageUrl: String = "", val videoUrl: String = "", val siteName: String = "", val host: String = "") : Serializable {

    private val isVideoLink get(): Boolean = CafeTextUtils.isNotEmpty(videoUrl)
    fun getThumbUrl(): String {
        // Any non-empty videoUrl selects a 300×300 crop; otherwise 80×80.
        val size = if (isVideoLink) 300 else 80
        return ThumbnailUrls.makeThumbImage(imageUrl, ImageSpec.CropSpec(size, size))
    }

    companion object : ModelMapper<AttachLinkInfoModel, LinkInfo> {
        /**
         * Null image or video URLs from the model become "", which the video checks treat as
         * absent.
         */
        override fun from(model: AttachLinkInfoModel): LinkInfo {
            return LinkInfo(
                url = model.url,
                title = model.title,
                description = model.description,
                imageUrl = model.imageUrl ?: "",
                videoUrl = model.videoUrl ?: "",
                siteName = model.siteName,
                host = model.host
            )
        }
    }
}
