/*
 * Maps each domain thumbnail variant onto one of four display kinds. Images, videos and OpenGraph
 * videos all become Media, polls become Poll, OpenGraph links become OpenGraph and Unknown stays
 * Unknown. The model-based from never returns null. A second from builds a Media from a single
 * image string and returns null when that string is null or empty.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

sealed class OcafePostThumbnail {

    /**
     * 사진, 동영상 썸네일
     */
    data class Media(val images: List<OcafeImage>, val count: Int = 1, val isVideo: Boolean = false) : OcafePostThumbnail()

    /**
     * OpenGraph 형태의 썸네일
     */
    data class OpenGraph(val image: OcafeImage, val title: String, val url: String) : OcafePostThumbnail()

    /**
     * 투표 썸네일
     */
    data class Poll(val title: String, val startDate: String, val endDate: String) : OcafePostThumbnail()

    data object Unknown : OcafePostThumbnail() {
        override fun toString(): String {
            return "Unknown"
        }
    }

    companion object : ModelMapper<OcafePostThumbnailModel, OcafePostThumbnail> {

        /**
         * For example, from("a.jpg", 3) gives a Media with one image, count 3 and isVideo false,
         * while from(null) or from("") gives null.
         */
        fun from(image: String?, imageCount: Int = 1, isVideo: Boolean = false): OcafePostThumbnail? {
            return if (!image.isNullOrEmpty()) {
                Media(listOf(OcafeImage(image)), imageCount, isVideo)
            } else {
                null
            }
        }

        override fun from(model: OcafePostThumbnailModel): OcafePostThumbnail {
            return when (model) {
                is OcafePostThumbnailModel.Image -> {
                    // A non-empty representationImageUrl wins and becomes the only image.
                    // Otherwise every imageThumbnailUrls entry is used, which leaves the list
                    // empty when there are none. count comes from the model in both cases, not
                    // from the list size.
                    Media(
                        images = mutableListOf<OcafeImage>().also { list ->
                            if (!model.representationImageUrl.isNullOrEmpty()) {
                                list.add(OcafeImage(model.representationImageUrl))
                            } else {
                                list.addAll(model.imageThumbnailUrls.map { OcafeImage(it) })
                            }
                        },
                        count = model.count
                    )
                }
                is OcafePostThumbnailModel.Poll -> {
                    Poll(title = model.title, startDate = model.startDate, endDate = model.endDate)
                }
                is OcafePostThumbnailModel.Video -> {
                    // No count is passed, so video thumbnails keep the default count of 1.
                    Media(images = listOf(OcafeImage(model.videoThumbnailUrl)), isVideo = true)
                }
                is OcafePostThumbnailModel.OpenGraph -> {
                    OpenGraph(
                        image = OcafeImage(model.image),
                        title = model.title,
                        url = model.url
                    )
                }
                is OcafePostThumbnailModel.OpenGraphVideo -> {
                    // OpenGraph videos are shown as video media rather than as OpenGraph cards, so
                    // their title and url are not carried over.
                    Media(images = listOf(OcafeImage(model.videoThumbnailUrl)), isVideo = true)
                }
                OcafePostThumbnailModel.Unknown -> {
                    Unknown
                }
            }
        }
    }
}
