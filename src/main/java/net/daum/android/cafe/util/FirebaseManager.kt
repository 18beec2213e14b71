/*
 * Wraps Firebase calls as a stateless object: Crashlytics custom keys and user id for crash
 * reports, and screen-view events for Analytics. Each method forwards straight to the Crashlytics
 * or Analytics instance.
 */
package net.daum.android.cafe.util

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys

object FirebaseManager {

    /**
     * Stores the last visited cafe page as Crashlytics custom keys.
     */
    @JvmStatic
    @JvmOverloads
    fun updateCafePageInfo(grpCode: String?, fldId: String? = null, dataId: String? = null) = with(Firebase.crashlytics) {
        setCustomKeys {
            // orEmpty turns null into an empty string, so every call rewrites all three keys and a
            // null argument clears a value left from an earlier page.
            key("lastPageInfo.grpCode", grpCode.orEmpty())
            key("lastPageInfo.fldId", fldId.orEmpty())
            key("lastPageInfo.dataId", dataId.orEmpty())
        }
    }

    fun screenView(value: String) = with(Firebase.analytics) {
        // Logs the standard screen_view event, with the screen name as its only parameter.
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, value)
        }
    }

    fun setUserId(userId: String) = with(Firebase.crashlytics) {
        // Sets the id on Crashlytics only; this method does not touch Analytics.
        setUserId(userId)
    }
}
