/*
 * Summarizes content text and chooses the image or video to represent it.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class ContentSummaryModel(
    val content: String,
    val hasMoreContent: Boolean,
    val imageCount: Int,
    val representationImage: String?,
    val video: String?,
) : DomainModel {
    /**
     * True only with zero images and a non-empty video, e.g. imageCount 0 and video "v".
     */
    fun isVideo(): Boolean = imageCount == 0 && !video.isNullOrEmpty()

    /**
     * A null image falls back to video, but an empty image string is returned as is.
     */
    fun representationImage(): String? = representationImage ?: video
}
