/*
 * Sends app context and errors to Firebase: Crashlytics custom keys, breadcrumb log lines and
 * non-fatal exceptions, plus an Analytics screen-view event. The methods keep no state of their
 * own and each call goes straight to the Firebase singletons, so they can be called in any order.
 */
package net.daum.android.cafe.util

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import net.daum.android.cafe.log.Logger.Tag
import net.daum.android.cafe.log.Logger

object CafePageInfoUtils {
    /**
     * With these annotations, Java callers can call this on the class itself, passing only
     * clientName, clientName and cafeId, or all three.
     */
    @JvmStatic
    @JvmOverloads
    fun updateCafePageInfo(clientName: String?, cafeId: String? = null, menuId: String? = null) {
        // All three keys are written on every call, so omitting cafeId or menuId replaces any
        // earlier value with "" or 0.
        Firebase.crashlytics.setCustomKeys {
            key("clientName", clientName.orEmpty())
            key("cafeId", cafeId.orEmpty())
            // A null clientName or cafeId is recorded as "", a null menuId as 0. A non-numeric
            // menuId is also recorded as 0.
            key("menuId", menuId?.toIntOrNull() ?: 0)
        }
    }

    fun logException(message: String?, e: Throwable) {
        // The log line is added before the exception is recorded, so it is already in place for
        // that report.
        message?.let {
            Firebase.crashlytics.log(message)
        }
        Firebase.crashlytics.recordException(e)
    }

    fun logHttpDaumCdnResponse(url: String, host: String, path: String, code: Int, headers: Set<String>) {
        val e = HttpDaumCdnResponseException(url, host, path, code, headers)

        Logger.w(Tag.HTTP_CDN, e.message.orEmpty())
        // The warning above is logged first, and runCatching keeps any error from recordException
        // from reaching the caller.
        runCatching {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun screenView(screenName: String) {
        val analytics = Firebase.analytics
        val params = ParametersBuilder()
        params.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
    }

    fun setUserId(userId: String) {
        Firebase.crashlytics.setUserId(userId)
    }
}
