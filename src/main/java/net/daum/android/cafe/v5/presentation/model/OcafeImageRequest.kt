/*
 * Pairs one origin URL with two specs and computes the request URL and the fallback error URL on
 * each access. Either one becomes an empty string when conversion returns null.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

data class OcafeImageRequest(
        val origin: String,
        val requestOption: ImageSpec,
        val errorOption: ImageSpec) {

    val requestUrl: String
        get() = ThumbnailUrls.convertImageSize(
                origin,
                requestOption
        ) ?: ""

    val errorUrl: String
        get() = ThumbnailUrls.convertImageSize(
                origin,
                errorOption
        ) ?: ""
}
