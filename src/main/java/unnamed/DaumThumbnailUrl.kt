package unnamed

import android.net.Uri
import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

/**
 * 다음 모바일 cdn 썸네일 포맷: ".../thumb/{size}/{id}?{cfile}". The same matching as the older
 * version's UfCdnMobileThumbImageMatcher, for ImageType's UF_CDN_MOBILE_THUMB.
 */
class DaumThumbnailUrl(@JvmField val url: String) : ImageUrlConverter {

    companion object {
        /**
         * Group 2 is the size segment, group 3 the 22-character file id and group 4 the cfile name
         * from the query.
         */
        @JvmField
        val PATTERN: Pattern = Pattern.compile("https?://m\\d{1}.daumcdn.net/(thumb)/(.*?)/(\\w{22})\\?(cfile\\d{2,4})", Pattern.CASE_INSENSITIVE)
    }

    override fun isDaumImagePattern() = true

    override fun isOriginalImage(): Boolean {
        val matcher = PATTERN.matcher(url)
        return matcher.find() && ImageSpec.Companion.isOriginalOrImage(matcher.group(2))
    }

    override fun convertImageSize(spec: ImageSpec): String {
        val matcher = PATTERN.matcher(url)
        if (!matcher.find()) {
            return url
        }
        // ".../thumb/S/ID?cfile12" becomes ".../cfile12/image/ID".
        val imageUrl = url.replace(matcher.group(2), "image")
            .replace(matcher.group(1), matcher.group(4))
            .replace("?" + matcher.group(4), "")
        return if (spec.isOriginalOrImage()) imageUrl else ThumbnailUrls.getThumbnailFarmUrl(spec, Uri.encode(imageUrl))
    }

    override fun hasImageUrl(text: String): Boolean = url == text
}
