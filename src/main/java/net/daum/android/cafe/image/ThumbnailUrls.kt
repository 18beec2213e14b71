package net.daum.android.cafe.image

import android.net.Uri

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import net.daum.android.cafe.image.ImageSpec.ScodeSpec

object ThumbnailUrls {
    @JvmStatic
    @JvmOverloads
    fun makeThumbImage(s: String, c: ImageSpec, phase: TenthPhase = TenthPhase.Production, host: TenthHost = TenthHost.DaumCDN): String {
        if (s.isEmpty()) return s

        // The scode variant is used only for a ScodeSpec with a non-empty scode; every other spec
        // goes through the thumbnail farm URL.
        return if (c is ScodeSpec && !c.scode.isNullOrEmpty()) {
            String.format("https://img1%3\$s.%4\$s.net/thumb/%1\$s/?fname=%2\$s&scode=%5\$s", c, Uri.encode(s), phase.key, host.key, c.scode)
        } else {
            val encodedStr = Uri.encode(s)
            getThumbnailFarmUrl(c, encodedStr, phase, host)
        }
    }

    @JvmStatic
    fun convertImageSize(s: String?, c: ImageSpec): String? = s?.toRequest()?.create()?.convertImageSize(c)

    @JvmStatic
    fun getImageHashName(s: String): String {
        val lastIndexOf = s.lastIndexOf("/")

        // An empty input is returned unchanged; otherwise the part after the last slash is
        // returned, e.g. a/b/c.jpg gives c.jpg.
        return s.takeIf { it.isEmpty() } ?: if (lastIndexOf > -1) s.substring(lastIndexOf + 1) else s
    }

    @JvmStatic
    fun getOrgImagePath(s: String): String? = ImageRequest(s).create().convertImageSize(OriginalVariant.INSTANCE)

    fun getThumbnailFarmUrl(c: ImageSpec, s: String, phase: TenthPhase = TenthPhase.Production, host: TenthHost = TenthHost.DaumCDN): String =
        String.format("https://img1%3\$s.%4\$s.net/thumb/%1\$s/?fname=%2\$s", c, s, phase.key, host.key)

    @JvmStatic
    fun hasImageUrl(s: String, s1: String) = s.toRequest().create().hasImageUrl(s1)

    @JvmStatic
    fun isDaumImagePattern(s: String) = s.toRequest().create().isDaumImagePattern()

    @JvmStatic
    fun loadExtImageList(s: String?, c: ImageSpec): String? {
        if (s == null) return s
        val result = try {
            // Turns URLEncoder's form encoding into percent encoding: a space becomes %20 instead
            // of +, * is escaped, and ~ stays literal.
            val encoded = URLEncoder.encode(s, "euc-kr")
                .replace("+", "%20")
                .replace("*", "%2A")
                .replace("%7E", "~")
            "https://t1.thumbs.example/thumb/$c/?fname=$encoded"
        } catch (e: UnsupportedEncodingException) {
            null
        }

        // If the encoding fails, the input is returned unchanged.
        return result ?: s
    }

    fun requireConvertImageSize(s: String, c: ImageSpec): String? = s.toRequest().create().convertImageSize(c)

    private fun String.toRequest(): ImageRequest = ImageRequest(this)
}
