/*
 * Models a post's thumbnail as one variant of a closed set, so a when over it can be exhaustive
 * without an else branch. Each variant carries only the fields its kind needs.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class OcafePostThumbnailModel : DomainModel {
    /**
     * count is stored apart from the list, so it need not equal imageThumbnailUrls.size;
     * representationImageUrl may be null.
     */
    data class Image(
        val imageThumbnailUrls: List<String>,
        val count: Int,
        val representationImageUrl: String?,
    ) : OcafePostThumbnailModel()

    data class Video(
        val videoThumbnailUrl: String,
    ) : OcafePostThumbnailModel()

    data class Poll(
        val title: String,
        val startDate: String,
        val endDate: String,
    ) : OcafePostThumbnailModel()

    data class OpenGraph(
        val title: String,
        val description: String,
        val image: String,
        val url: String,
        val sourceUrl: String,
    ) : OcafePostThumbnailModel()

    data class OpenGraphVideo(
        val videoThumbnailUrl: String,
    ) : OcafePostThumbnailModel()

    /**
     * Singleton variant that carries no data.
     */
    data object Unknown : OcafePostThumbnailModel() {
        override fun toString(): String {
            return "Unknown"
        }
    }
}
