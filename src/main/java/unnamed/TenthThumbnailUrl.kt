package unnamed

import android.net.Uri
import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec

/**
 * 썸네일 팜 포맷: ".../thumb/{spec}/?fname={encoded url}". The same matching as the older
 * version's Tenth2ThumbImageMatcher, for ImageType's TENTH2_THUMB_PATTERN.
 */
class TenthThumbnailUrl(@JvmField val url: String) : ImageUrlConverter {

    companion object {
        /**
         * Group 1 is the current spec and group 2 the still-encoded fname value.
         */
        @JvmField
        val PATTERN: Pattern = Pattern.compile("https?://(?:t1|img1).daumcdn.net/thumb/(.*?)/\\?fname=([^\"']*)", Pattern.CASE_INSENSITIVE)
    }

    override fun isDaumImagePattern() = true

    override fun isOriginalImage() = false

    /**
     * The original is the wrapped source URL (null when fname is missing); another spec replaces the
     * current one.
     */
    override fun convertImageSize(spec: ImageSpec): String? {
        val matcher = PATTERN.matcher(url)
        if (!matcher.find()) {
            return url
        }
        return if (spec.isOriginalOrImage()) {
            Uri.parse(url).getQueryParameter("fname")
        } else {
            url.replace(matcher.group(1), spec.toString())
        }
    }

    override fun hasImageUrl(text: String): Boolean {
        val matcher = PATTERN.matcher(url)
        return matcher.find() && text.contains(matcher.group(2))
    }
}
