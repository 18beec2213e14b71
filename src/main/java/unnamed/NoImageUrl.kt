package unnamed

import net.daum.android.cafe.image.ImageSpec

/**
 * Fallback for URLs that no image format recognises (ImageType.NO_IMAGE): the URL is never resized
 * and matches only itself.
 */
class NoImageUrl(@JvmField val url: String) : ImageUrlConverter {

    override fun isDaumImagePattern() = false

    override fun isOriginalImage() = false

    override fun convertImageSize(spec: ImageSpec): String = url

    override fun hasImageUrl(text: String): Boolean = url == text
}
