/*
 * Rewrites and matches fimg.daum-img.net image URLs. convertImageSize removes the last "-d1"
 * marker before the extension, whatever spec is given. isOriginalImage reports whether that marker
 * exists. hasImageUrl matches other URLs by the path after "/tenth/img/".
 */
package unnamed

import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec

/**
 * 이미지 크기별로 경량 . 또는 원본 이미지 확인.
 */

class DaumImageUrlConverter(@JvmField val url: String) : ImageUrlConverter {
    companion object {
        @JvmField
        val PATTERN: Pattern =
            Pattern.compile("https?://fimg.daum-img.net/tenth/img/(.*)", Pattern.CASE_INSENSITIVE)
    }

    /**
     * The cut runs from the last "-d1" up to the last dot. For example, "a/b-d1.jpg" becomes
     * "a/b.jpg" and "a/b-d1x.png" becomes "a/b.png". A URL with no dot makes substring throw, so
     * the catch returns url unchanged.
     */
    override fun convertImageSize(spec: ImageSpec): String {
        val url = url
        try {
            val p = url.lastIndexOf(".")
            val main = url.substring(0, p)
            val c = main.lastIndexOf("-d1")
            if (c > -1) {
                val original = main.substring(0, c) + url.substring(p)
                return original
            }
        } catch (ignore: Exception) {
        }
        return url
    }

    /**
     * Only the first PATTERN match in url counts. imageUrl matches if it contains that match's
     * path anywhere. A url outside the pattern never matches.
     */
    override fun hasImageUrl(imageUrl: String): Boolean {
        val matcher = PATTERN.matcher(url)
        if (matcher.find()) {
            val sub = matcher.group(1)
            if (imageUrl.contains(sub)) return true
        }
        return false
    }

    /**
     * Uses the same dot and "-d1" search as convertImageSize. A URL with no dot gives false.
     */
    override fun isOriginalImage(): Boolean {
        try {
            val p = url.lastIndexOf(".")
            val main = url.substring(0, p)
            val c = main.lastIndexOf("-d1")
            if (c > -1) {
                return true
            }
        } catch (ignore: java.lang.Exception) {
        }
        return false
    }

    override fun isDaumImagePattern(): Boolean {
        return true
    }
}
