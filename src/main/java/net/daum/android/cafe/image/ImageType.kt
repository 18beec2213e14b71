/*
 * Chooses the URL converter for an image URL by testing the URL against each constant's regex,
 * then builds that converter through the constant's create override. getType scans the constants
 * in declaration order and returns the first whose pattern fully matches. When patterns overlap,
 * earlier entries win. A URL that matches no pattern falls back to NO_IMAGE.
 */
package net.daum.android.cafe.image

import java.util.regex.Pattern

import unnamed.DaumCfileImageUrl
import unnamed.DaumImageUrl
import unnamed.DaumImageUrl2
import unnamed.DaumImageUrlConverter
import unnamed.DaumThumbnailUrl
import unnamed.ImageUrlConverter
import unnamed.NoImageUrl
import unnamed.PdsImageUrl
import unnamed.TenthCdnImageUrl
import unnamed.TenthThumbnailUrl

internal enum class ImageType(private val pattern: Pattern?) {
    UF_CDN_MOBILE_THUMB(DaumThumbnailUrl.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = DaumThumbnailUrl(imageUrl)
    },
    UF_CDN_MOBILE_ORIGINAL(DaumCfileImageUrl.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = DaumCfileImageUrl(imageUrl)
    },
    UF_CDN_ORIGINAL(DaumImageUrl.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = DaumImageUrl(imageUrl)
    },
    PDS(PdsImageUrl.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = PdsImageUrl(imageUrl)
    },
    OLD_UF(DaumImageUrlConverter.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = DaumImageUrlConverter(imageUrl)
    },
    UF_NEW_PATTERN(DaumImageUrl2.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = DaumImageUrl2(imageUrl)
    },
    TENTH2_THUMB_PATTERN(TenthThumbnailUrl.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = TenthThumbnailUrl(imageUrl)
    },
    TENTH2_PATTERN(TenthCdnImageUrl.PATTERN) {
        override fun create(imageUrl: String): ImageUrlConverter = TenthCdnImageUrl(imageUrl)
    },
    /**
     * NO_IMAGE has a null pattern, so hasMatchesPattern is false for it. getType reaches it only
     * through the fallback.
     */
    NO_IMAGE(null) {
        override fun create(imageUrl: String): ImageUrlConverter = NoImageUrl(imageUrl)
    };

    abstract fun create(imageUrl: String): ImageUrlConverter

    private fun hasMatchesPattern(imageUrl: String): Boolean {
        // matches() requires the whole URL to fit the pattern, not just part of it. A null pattern
        // yields false instead of throwing.
        return pattern?.matcher(imageUrl)?.matches() ?: false
    }

    companion object {
        fun getType(imageUrl: String): ImageType = ImageType.values().find { it.hasMatchesPattern(imageUrl) } ?: NO_IMAGE
    }
}
