/*
 * Turns an image URL that matches PATTERN into a URL for the requested size: original-or-image
 * specs get a rewritten path, other specs get a thumbnail-farm URL built from the encoded address,
 * and URLs that don't match come back unchanged.
 */
package unnamed

import android.net.Uri
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import java.util.regex.Pattern

class DaumImageUrl2(@JvmField val url: String) : ImageUrlConverter {

    override fun convertImageSize(spec: ImageSpec): String {
        val matcher = PATTERN.matcher(url)
        if (!matcher.find()) {
            return url
        }
        return if (spec.isOriginalOrImage()) {
            // Group 1 matches "image" in any letter case.
            url.replace(matcher.group(1), "original")
        } else {
            ThumbnailUrls.getThumbnailFarmUrl(spec, Uri.encode(url))
        }
    }

    override fun isOriginalImage(): Boolean {
        return true
    }

    override fun hasImageUrl(imgUrl: String): Boolean {
        val matcher = PATTERN.matcher(url)
        // Group 3 is the word-character segment after the U-and-two-digits segment, so this is
        // true only when imgUrl contains it.
        return matcher.find() && imgUrl.contains(matcher.group(3))
    }

    override fun isDaumImagePattern(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val PATTERN: Pattern = Pattern.compile("https?://i\\d{1}\\.daumcdn\\.net/\\D+/(image)/(U\\d{2})/(\\w+)/(\\w{18})", Pattern.CASE_INSENSITIVE)
    }
}
