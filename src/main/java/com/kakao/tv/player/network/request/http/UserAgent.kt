/*
 * data starts as the system http.agent property, or empty when that is unset. build replaces it
 * with that property followed by the Android release, API level, model, library tag and "tablet"
 * or "mobile".
 */
package com.kakao.tv.player.network.request.http

import android.content.Context
import android.os.Build
import com.kakao.tv.player.utils.AndroidUtils

/**
 * The player's User-Agent, built once from the device when the SDK starts.
 */
object UserAgent {

    var data: String = System.getProperty("http.agent") ?: ""
        private set

    @JvmStatic
    fun build(context: Context) {
        data = System.getProperty("http.agent") +
            "; Android " + Build.VERSION.RELEASE +
            "; API " + Build.VERSION.SDK_INT +
            "; " + Build.MODEL +
            "; Monet-Android/" + "3.4.1" +
            "; kakaotv-player; " + if (AndroidUtils.isTablet(context)) "tablet" else "mobile"
    }
}
