/*
 * Recognizes t1 CDN image URLs on daumcdn or kakaocdn, optionally in a beta or sandbox phase.
 * Thumbnails are built from the named phase and host groups, and URLs are compared by their path
 * group.
 */
package unnamed

import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.TenthHost
import net.daum.android.cafe.image.TenthPhase
import net.daum.android.cafe.image.ThumbnailUrls

/**
 * t1 cdn 이미지 포맷
 */
class TenthCdnImageUrl(val url: String) : ImageUrlConverter {

    companion object {
        @JvmField
        val PATTERN: Pattern = Pattern.compile(
            "https?:\\/\\/t1-?(?<phase>beta|sandbox)?\\.(?<host>daumcdn|kakaocdn)\\.net\\/(?<path>[a-zA-Z0-9ㄱ-ㅎ가-힣\\/_\\.\\-%]*)",
            Pattern.CASE_INSENSITIVE,
        )
    }

    override fun isDaumImagePattern() = true

    override fun isOriginalImage(): Boolean {
        // Reported as original for any URL, matched or not.
        return true
    }

    override fun convertImageSize(spec: ImageSpec): String {
        val matcher = PATTERN.matcher(url)
        return if (matcher.find()) {
            if (spec.isOriginalOrImage()) {
                url
            } else {
                // Phase may be passed as null when the URL has no phase.
                ThumbnailUrls.makeThumbImage(url, spec, TenthPhase.get(matcher.group("phase")), TenthHost.get(matcher.group("host")))
            }
        } else {
            url
        }
    }

    override fun hasImageUrl(text: String): Boolean {
        val matcher = PATTERN.matcher(url)
        // After a match the path can be empty, and an empty path is contained in any text.
        return matcher.find() && (matcher.group("path") ?: "").let { path ->
            text.contains(path)
        }
    }
}
