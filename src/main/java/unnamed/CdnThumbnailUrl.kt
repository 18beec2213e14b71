/*
 * Rewrites image-farm thumbnail URLs that match PATTERN into original-size or resized forms.
 * Groups are the literal thumb segment (1), the type segment (2), the 22-character id (3) and the
 * cfile query token (4). A URL that does not match is returned unchanged.
 */
package unnamed

import android.net.Uri
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import java.util.regex.Pattern

internal class CdnThumbnailUrl(private val url: String) : ImageUrlConverter {
    override fun convertImageSize(imageSpec: ImageSpec): String {
        val matcher = PATTERN.matcher(url)
        if (matcher.find()) {
            return if (imageSpec.isOriginalOrImage) {
                val type = matcher.group(2)
                val imageUrl = url.replace(type, "original")
                val fileName = matcher.group(1)
                val cFileSize = matcher.group(4)
                imageUrl.replace(fileName, cFileSize).replace("?" + matcher.group(4), "")
            } else {
                val type = matcher.group(2)
                val imageUrl = url.replace(type, "image")
                val fileName = matcher.group(1)
                val cFileSize = matcher.group(4)
                // The rebuilt URL is percent-encoded whole so it can be embedded as a path in the
                // thumbnail farm URL.
                val encodedPath: String = Uri.encode(imageUrl.replace(fileName, cFileSize).replace("?" + matcher.group(4), ""))
                ThumbnailUrls.getThumbnailFarmUrl(imageSpec, encodedPath)
            }
        }

        return url
    }

    override fun isDaumImagePattern(): Boolean = true

    override fun hasImageUrl(url: String): Boolean {
        return this.url == url
    }

    override fun isOriginalImage(): Boolean {
        val matcher = PATTERN.matcher(url)
        return if (matcher.find()) {
            ImageSpec.Companion.isOriginalOrImage(matcher.group(2))
        } else false
    }

    companion object {
        private val PATTERN = Pattern.compile("https?://m\\d{1}.imagefarm.example/(thumb)/(.*?)/(\\w{22})\\?(cfile\\d{2,4})", Pattern.CASE_INSENSITIVE)
    }
}
