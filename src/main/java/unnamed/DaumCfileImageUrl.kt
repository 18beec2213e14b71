/*
 * Recognizes cfile image URLs on numbered daumcdn hosts and rewrites their size segment to request
 * an original or a thumbnail. Each method runs PATTERN afresh on the stored URL and acts only when
 * it finds a match.
 */
package unnamed

import android.net.Uri
import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

/**
 * 다음 이미지 포맷
 */
class DaumCfileImageUrl(val url: String) : ImageUrlConverter {

    companion object {
        /**
         * Group 1 is the cfile directory, group 2 the size segment, and group 3 the 22-character
         * image id.
         */
        @JvmField
        val PATTERN: Pattern = Pattern.compile("https?://m\\d{1}.daumcdn.net/(cfile\\d{2,4})/(.*?)/(\\w{22})", Pattern.CASE_INSENSITIVE)
    }

    override fun isDaumImagePattern() = true

    override fun isOriginalImage(): Boolean {
        val matcher = PATTERN.matcher(url)
        if (matcher.find()) {
            // Whether the image counts as original depends only on the size segment.
            return ImageSpec.Companion.isOriginalOrImage(matcher.group(2))
        }
        return false
    }

    override fun convertImageSize(spec: ImageSpec): String {
        val matcher = PATTERN.matcher(url)
        return if (matcher.find()) {
            if (spec.isOriginalOrImage()) {
                // Original-or-image specs get the original file directly.
                url.replace(matcher.group(2), "original")
            } else {
                // Other specs switch to the image segment, then percent-encode the whole URL and
                // pass it to the thumbnail farm builder.
                url.replace(matcher.group(2), "image").let {
                    ThumbnailUrls.getThumbnailFarmUrl(spec, Uri.encode(it))
                }
            }
        } else {
            url
        }
    }

    override fun hasImageUrl(text: String): Boolean {
        val matcher = PATTERN.matcher(url)
        // Compares by the 22-character id, so the same image at a different size still matches.
        return matcher.find() && text.contains(matcher.group(3))
    }
}
