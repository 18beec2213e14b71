/*
 * Builds thumbnail and original-size URLs from source image URLs. Most methods wrap the URL in an
 * ImageRequest, let it create a converter and delegate to that converter. makeThumbImage and
 * getThumbnailFarmUrl instead format a thumbnail-farm URL directly, putting the phase and host
 * keys into the host name.
 */
package net.daum.android.cafe.image

import android.net.Uri

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import net.daum.android.cafe.image.ImageSpec.ScodeSpec

object ThumbnailUrls {
    @JvmStatic
    @JvmOverloads
    fun makeThumbImage(imageUrl: String, spec: ImageSpec, phase: TenthPhase = TenthPhase.Production, host: TenthHost = TenthHost.DaumCDN): String {
        if (imageUrl.isEmpty()) return imageUrl

        return if (spec is ScodeSpec && !spec.scode.isNullOrEmpty()) {
            // The arguments fill slots for spec, encoded URL, phase key, host key and scode. For
            // example, Beta with KakaoCDN gives the host img1-beta.kakaocdn.net.
            String.format("https://img1%3\$s.%4\$s.net/thumb/%1\$s/?fname=%2\$s&scode=%5\$s", spec, Uri.encode(imageUrl), phase.key, host.key, spec.scode)
        } else {
            val encodedStr = Uri.encode(imageUrl)
            getThumbnailFarmUrl(spec, encodedStr, phase, host)
        }
    }

    @JvmStatic
    fun convertImageSize(imageUrl: String?, spec: ImageSpec): String? = imageUrl?.toRequest()?.create()?.convertImageSize(spec)

    @JvmStatic
    fun getImageHashName(imageUrl: String): String {
        val lastIndexOf = imageUrl.lastIndexOf("/")

        // An empty URL comes back as is. Otherwise the result is the text after the last slash, so
        // a/b/c.jpg gives c.jpg, or the whole URL when there is no slash.
        return imageUrl.takeIf { it.isEmpty() } ?: if (lastIndexOf > -1) imageUrl.substring(lastIndexOf + 1) else imageUrl
    }

    @JvmStatic
    fun getOrgImagePath(imageUrl: String): String? = ImageRequest(imageUrl).create().convertImageSize(OriginalVariant.INSTANCE)

    fun getThumbnailFarmUrl(spec: ImageSpec, encodedImageUrl: String, phase: TenthPhase = TenthPhase.Production, host: TenthHost = TenthHost.DaumCDN): String =
        String.format("https://img1%3\$s.%4\$s.net/thumb/%1\$s/?fname=%2\$s", spec, encodedImageUrl, phase.key, host.key)

    @JvmStatic
    fun hasImageUrl(imageUrl: String, otherImageUrl: String) = imageUrl.toRequest().create().hasImageUrl(otherImageUrl)

    @JvmStatic
    fun isDaumImagePattern(imageUrl: String) = imageUrl.toRequest().create().isDaumImagePattern()

    @JvmStatic
    fun loadExtImageList(imageUrl: String?, spec: ImageSpec): String? {
        if (imageUrl == null) return imageUrl
        val result = try {
            // URLEncoder does form encoding, so these replaces turn + into %20, escape * and leave
            // ~ unescaped.
            val encoded = URLEncoder.encode(imageUrl, "euc-kr")
                .replace("+", "%20")
                .replace("*", "%2A")
                .replace("%7E", "~")
            "https://t1.thumbs.example/thumb/$spec/?fname=$encoded"
        } catch (e: UnsupportedEncodingException) {
            null
        }

        // If euc-kr is unsupported, the original URL is returned unchanged.
        return result ?: imageUrl
    }

    fun requireConvertImageSize(imageUrl: String, spec: ImageSpec): String? = imageUrl.toRequest().create().convertImageSize(spec)

    private fun String.toRequest(): ImageRequest = ImageRequest(this)
}
