/*
 * Rewrites thumbnail URLs that match PATTERN for a requested image size. hasImageUrl and
 * convertImageSize both read only the first match in url. Original-size requests return the fname
 * query value, and other requests swap the size segment for the spec's string.
 */
package unnamed

import android.net.Uri
import java.util.regex.Matcher
import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec

class ImageUrlMatcher constructor(val url: String) : ImageUrlConverter {
    override fun isOriginalImage(): Boolean = false

    override fun isDaumImagePattern(): Boolean = true

    override fun hasImageUrl(imageUrl: String): Boolean {
        val matcher = PATTERN.matcher(url)
        if (!matcher.find())
            return false
        // With url ending in /thumb/R640x0/?fname=a.jpg, group 2 is a.jpg, so any imageUrl
        // containing a.jpg matches.
        return imageUrl.contains(matcher.group(2))
    }

    override fun convertImageSize(spec: ImageSpec): String {
        var originImageUrl: String = this.url;

        val matcher: Matcher = PATTERN.matcher(url)
        if (!matcher.find())
            return originImageUrl

        if (spec.isOriginalOrImage) {
            // Uri decodes the fname value, and url is returned unchanged when it has no fname
            // parameter.
            return Uri.parse(originImageUrl).getQueryParameter("fname") ?: originImageUrl   //convert to original image
        }

        val specStr = matcher.group(1)
        // String.replace changes every occurrence of the size text in the URL, not only the path
        // segment.
        originImageUrl = originImageUrl.replace(specStr, spec.toString())
        return originImageUrl
    }


    companion object {
        // group 1: size spec of the thumbnail, group 2: file name
        @JvmField
        val PATTERN = Pattern.compile("https?://(?:t1|img1).daumcdn.net/thumb/(.*?)/\\?fname=([^\"']*)", Pattern.CASE_INSENSITIVE)
    }
}
