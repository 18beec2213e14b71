/*
 * Works out the four image URLs an image viewer needs from one source URL, with an optional
 * comment attached. For Daum-pattern URLs, the original-size URL is worked out first and the other
 * sizes are derived from it. Other URLs go through the external image list lookup instead.
 * Whenever a conversion returns null, the base URL is used in its place. As a data class, equality
 * compares only url and comment.
 */
package net.daum.android.cafe.model.image

import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.OriginalVariant
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Comment

data class ImageViewerItem(
    private val url: String,
    val comment: Comment? = null,
) {
    val originURL: String
    val imageURL: String
    val thumbURL: String
    val stopThumbURL: String

    init {
        if (ThumbnailUrls.isDaumImagePattern(url)) {
            originURL = ThumbnailUrls.convertImageSize(url, OriginalVariant.INSTANCE) ?: url
            // Sizes are derived from originURL rather than the raw url, and fall back to originURL
            // if conversion fails.
            imageURL = ThumbnailUrls.convertImageSize(originURL, THUMB_BIG_SIZE) ?: originURL
            thumbURL = ThumbnailUrls.convertImageSize(originURL, THUMB_SIZE) ?: originURL
            stopThumbURL = ThumbnailUrls.convertImageSize(originURL, STOP_THUMB_SIZE) ?: originURL
        } else {
            originURL = url
            // When no external variant is found, the source URL itself is used.
            imageURL = ThumbnailUrls.loadExtImageList(url, THUMB_BIG_SIZE) ?: url
            thumbURL = ThumbnailUrls.loadExtImageList(url, THUMB_SIZE) ?: url
            stopThumbURL = ThumbnailUrls.loadExtImageList(url, STOP_THUMB_SIZE) ?: url
        }
    }

    companion object {
        private val THUMB_BIG_SIZE = ImageSpec.ResizeSpec(800, 0).quality(80)
        private val THUMB_SIZE = ImageSpec.CropSpec(80, 80)
        private val STOP_THUMB_SIZE = ImageSpec.CropSpec(80, 80).stillImage()
    }

}
