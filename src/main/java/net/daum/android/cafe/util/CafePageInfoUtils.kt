package net.daum.android.cafe.util

import com.google.firebase.analytics.FirebaseAnalytics
import net.daum.android.cafe.log.Logger.Tag
import unnamed.AnalyticsHelper
import unnamed.AppProvider
import unnamed.BundleParams
import unnamed.CrashlyticsHelper
import net.daum.android.cafe.log.Logger

object CafePageInfoUtils {
    @JvmStatic
    @JvmOverloads
    fun updateCafePageInfo(clientName: String?, cafeId: String? = null, menuId: String? = null) {
        CrashlyticsHelper.setCustomKeys(CrashlyticsHelper.getCrashlytics(AppProvider)) {
            key("clientName", clientName)
            key("cafeId", cafeId)
            // A null menuId is recorded as 0. A non-numeric value throws NumberFormatException.
            key("menuId", menuId?.toInt() ?: 0)
        }
    }

    fun logException(message: String?, e: Throwable) {
        message?.let {
            // The message is logged before the exception is recorded so that it shows up in that
            // report's log.
            CrashlyticsHelper.getCrashlytics(AppProvider).log(message)
        }
        CrashlyticsHelper.getCrashlytics(AppProvider).recordException(e)
    }

    fun logHttpDaumCdnResponse(url: String, host: String, path: String, code: Int, headers: Set<String>) {
        val e = HttpDaumCdnResponseException(url, host, path, code, headers)

        Logger.w(Tag.HTTP_CDN, e.message.orEmpty())
        // The warning is already logged, so a Crashlytics failure here is ignored.
        runCatching {
            CrashlyticsHelper.getCrashlytics(AppProvider).recordException(e)
        }
    }

    fun screenView(screenName: String) {
        val analytics = AnalyticsHelper.getAnalytics(AppProvider)
        val params = BundleParams()
        params.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
    }

    fun setUserId(userId: String) {
        CrashlyticsHelper.getCrashlytics(AppProvider).setUserId(userId)
    }
}
