/*
 * Pairs an origin URL with a requested size and a fallback size, and builds each resized URL on
 * every read. Unlike CafeThumbnailImage, the origin is not trimmed here, and a null conversion
 * result becomes "" rather than the origin.
 */
package net.daum.android.cafe.v5.presentation.model.image

import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

data class CafeThumbnailImageRequest(
    val origin: String,
    val requestOption: ImageSpec,
    val errorOption: ImageSpec
) {
    val errorUrl: String
        get() = ThumbnailUrls.convertImageSize(origin, errorOption) ?: ""

    val requestUrl: String
        get() = ThumbnailUrls.convertImageSize(origin, requestOption) ?: ""
}
