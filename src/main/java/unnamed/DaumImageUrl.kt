/*
 * Rewrites a stored image URL for a requested ImageSpec when it matches the cfile host pattern,
 * taking the first path segment as a size and the 22-character word run after it as an id. Each
 * method reruns the regex on the stored URL, so no match state is shared between calls.
 */
package unnamed

import android.net.Uri
import java.util.regex.Pattern
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls

class DaumImageUrl(private val imageUrl: String): ImageUrlConverter {
    companion object {
        @JvmField
        val PATTERN: Pattern = Pattern.compile("https?://cfile\\d{1,4}.uf.daum.net/(.*?)/(\\w{22})", Pattern.CASE_INSENSITIVE)
    }

    override fun convertImageSize(imageSpec: ImageSpec): String {
        val matcher = PATTERN.matcher(imageUrl)

        return if (matcher.find()) {
            if (imageSpec.isOriginalOrImage) {
                // Drops the id's last four characters, so a 22-character match leaves 18.
                val imageName = matcher.group(2).let { it.substring(0, it.length - 4) }
                "https://t1.daumcdn.net/cfile/cafe/$imageName"
            } else {
                val origin = matcher.group(1)
                // replace swaps every occurrence of the segment's text in the URL, not only the
                // matched path segment.
                val imageUrl = imageUrl.replace(origin, "image")

                ThumbnailUrls.getThumbnailFarmUrl(imageSpec, Uri.encode(imageUrl))
            }
        } else {
            // URLs that don't match are returned unchanged for every spec.
            imageUrl
        }
    }

    override fun isOriginalImage(): Boolean {
        val matcher = PATTERN.matcher(imageUrl)
        return if (matcher.find()) {
            val size = matcher.group(1)
            ImageSpec.Companion.isOriginalOrImage(size)
        } else {
            false
        }
    }

    override fun hasImageUrl(imageName: String): Boolean {
        val matcher = PATTERN.matcher(imageUrl)
        if (matcher.find()) {
            val relative = matcher.group(2)
            return imageName.contains(relative)
        }

        return false
    }

    /**
     * Returns true even when the stored URL doesn't match PATTERN.
     */
    override fun isDaumImagePattern(): Boolean {
        return true
    }

}
