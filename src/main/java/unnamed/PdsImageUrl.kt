/*
 * Recognises pds image addresses and rewrites their size segment. Each method runs PATTERN on url
 * afresh: group 1 is the segment before the id, group 2 the 22-character id.
 */
package unnamed

import android.net.Uri
import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

/**
 * pds 이미지 포맷: "uf*.hosts.daum.net/{size}/{id}". The same matching as the older version's
 * PdsImageMatcher, for ImageType's PDS.
 */
class PdsImageUrl(@JvmField val url: String) : ImageUrlConverter {

    companion object {
        @JvmField
        val PATTERN: Pattern = Pattern.compile("https?://uf.*?.hosts.daum.net/(.*?)/(\\w{22})", Pattern.CASE_INSENSITIVE)
    }

    override fun isDaumImagePattern() = true

    override fun isOriginalImage(): Boolean {
        val matcher = PATTERN.matcher(url)
        return matcher.find() && ImageSpec.Companion.isOriginalOrImage(matcher.group(1))
    }

    override fun convertImageSize(spec: ImageSpec): String {
        val matcher = PATTERN.matcher(url)
        if (!matcher.find()) {
            return url
        }
        // Every occurrence of the group 1 text in url becomes "image", e.g. ".../abc/<id>" turns
        // into ".../image/<id>". A non-original spec then wraps that address, encoded, in a
        // thumbnail farm url.
        val imageUrl = url.replace(matcher.group(1), "image")
        return if (spec.isOriginalOrImage()) imageUrl else ThumbnailUrls.getThumbnailFarmUrl(spec, Uri.encode(imageUrl))
    }

    /**
     * Matches by id only, so the same image at any size counts.
     */
    override fun hasImageUrl(text: String): Boolean {
        val matcher = PATTERN.matcher(url)
        return matcher.find() && text.contains(matcher.group(2))
    }
}
