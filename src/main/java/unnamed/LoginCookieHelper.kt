/*
 * Reads and clears the login cookies held by Android's WebView CookieManager for daum.net and
 * kakao.com. Cookie header strings are split on semicolons and parsed with OkHttp's Cookie.parse,
 * and the has and match checks search that parsed list for one named cookie. Each CookieManager
 * access runs inside runCatching, so a failure yields null, an empty list or false instead of an
 * exception.
 */
package unnamed

import okhttp3.Cookie

import android.webkit.CookieManager
import java.security.MessageDigest
import okhttp3.HttpUrl.Companion.toHttpUrl

object LoginCookieHelper {
    /**
     * Hashes the UTF-8 bytes and formats the 32-byte digest as 64 lowercase hex characters, or
     * returns an empty string if formatting fails.
     */
    private fun sha256Hex(input: String): String {
        val bytes = input.toByteArray(Charsets.UTF_8)
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        val hexString = runCatching {
            val chars = CharArray(digest.size * 2)
            for (index in digest.indices) {
                // Masking with 255 turns a signed byte such as -91 into 165, which gives 'a' from
                // the high nibble and '5' from the low nibble.
                val value = digest[index].toInt() and 255
                chars[index * 2] = hexChars[value ushr 4]
                chars[index * 2 + 1] = hexChars[value and 15]
            }
            String(chars)
        }.getOrNull()
        return hexString ?: ""
    }

    fun expireLoginCookies() {
        runCatching {
            val cookieManager = CookieManager.getInstance()
            // Each cookie is rewritten with max-age=0 on the daum.net domain so the store drops
            // it, and any exception is swallowed.
            cookieManager.setCookie("https://daum.net", "TS=0; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "HTS=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "HM_CU=\"\"; max-age=0; domain=daum.net; path=/; secure")
            cookieManager.setCookie("https://daum.net", "PROF=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "ALID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "LSID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
            cookieManager.setCookie("https://daum.net", "ENAI=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly")
        }
    }

    /**
     * Returns the raw cookie string stored for daum.net, or null if there is none or the lookup
     * throws.
     */
    fun getDaumLoginCookieString(): String? {
        return runCatching {
            CookieManager.getInstance().getCookie("https://daum.net")
        }.getOrNull()
    }

    fun getKakaoLoginCookies(): List<Cookie> {
        return runCatching {
            val cookieString = CookieManager.getInstance().getCookie("https://kakao.com")
            if (cookieString == null) {
                emptyList()
            } else {
                val result = ArrayList<Cookie>()
                // Cookie.parse returns null for a segment it cannot parse, so that segment is
                // skipped without emptying the whole list.
                for (part in cookieString.split(";")) {
                    Cookie.parse("https://kakao.com".toHttpUrl(), part)?.let(result::add)
                }
                result
            }
        }.getOrElse { emptyList() }
    }

    /**
     * The cookie name check ignores case, so "hm_cu" also counts.
     */
    fun hasDaumLoginCookie(): Boolean {
        return getDaumLoginCookies().any { cookie ->
            "HM_CU".equals(cookie.name, ignoreCase = true)
        }
    }

    fun hasKakaoLoginCookie(): Boolean {
        return runCatching {
            getKakaoLoginCookies().any { cookie ->
                cookie.name.equals("_kawlt", ignoreCase = true)
            }
        }.getOrDefault(false)
    }

    fun isKakaoAccountIdMatch(value: String): Boolean {
        return runCatching {
            val cookie = getKakaoLoginCookies().firstOrNull { loginCookie ->
                loginCookie.name.equals("_kahai", ignoreCase = true)
            } ?: return false
            // Compares the _kahai value with the SHA-256 hex of the given id, ignoring case; a
            // missing cookie gives false.
            cookie.value.lowercase() == sha256Hex(value).lowercase()
        }.getOrDefault(false)
    }

    /**
     * Same parsing as getKakaoLoginCookies but for daum.net; only hasDaumLoginCookie calls it.
     */
    private fun getDaumLoginCookies(): List<Cookie> {
        return runCatching {
            val cookieString = CookieManager.getInstance().getCookie("https://daum.net")
            if (cookieString == null) {
                emptyList()
            } else {
                val result = ArrayList<Cookie>()
                for (part in cookieString.split(";")) {
                    Cookie.parse("https://daum.net".toHttpUrl(), part)?.let(result::add)
                }
                result
            }
        }.getOrElse { emptyList() }
    }

    /**
     * Indexed by a nibble value from 0 to 15 in sha256Hex.
     */
    private val hexChars = "0123456789abcdef".toCharArray()
}
