package net.daum.android.cafe.external.imageload

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.model.LazyHeaders
import java.net.URL
import net.daum.android.cafe.login.LoginFacade
import unnamed.CafeAppInfo
import unnamed.CafeTextUtils
import net.daum.android.cafe.extension.isHttpOrHttps

sealed class ImageSource {

    data class Res(@DrawableRes @RawRes val id: Int) : ImageSource()

    data class Url(private val src: String?) : ImageSource() {

        fun src(): Any? {
            // Only qualifying hosts get a GlideUrl with headers; others pass the raw string, which
            // also keeps their cache key as the plain URL.
            return if (src.needHeaders()) {
                getUrlWithHeaders(src)
            } else {
                src
            }
        }

        companion object {
            // Images on the daumcdn.net hosts are requested with the login cookie and user agent.
            private fun String?.needHeaders(): Boolean {
                // The host check accepts the bare domain or any subdomain, so a host merely ending
                // in the text without a dot does not match.
                return this != null && this.isHttpOrHttps &&
                    URL(this).host.let { it == "daumcdn.net" || it.endsWith(".daumcdn.net") }
            }

            fun getUrlWithHeaders(url: String?): GlideUrl? {
                // Empty or null URLs give a null model instead of a request with headers.
                if (CafeTextUtils.isEmpty(url)) return null
                val headers = LazyHeaders.Builder()
                    .addHeader("Cookie", LoginFacade.daumLoginCookieString)
                    .addHeader("User-Agent", CafeAppInfo.getUserAgent() + "(Glide)")
                    .build()
                return GlideUrl(url, headers)
            }
        }
    }
}

/**
 * Loads the source into the request: a resource by its id, a URL as its Glide model (with the
 * login headers for the CDN hosts).
 */
fun <T> RequestBuilder<T>.loadBy(src: ImageSource): RequestBuilder<T> = when (src) {
    is ImageSource.Res -> load(src.id)
    is ImageSource.Url -> load(src.src())
}

fun RequestManager.loadBy(src: ImageSource): RequestBuilder<Drawable> = when (src) {
    is ImageSource.Res -> load(src.id)
    is ImageSource.Url -> load(src.src())
}
