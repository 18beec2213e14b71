package com.kakao.adfit.device

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the ad identity that the ad server set as cookies ([setAid], [setAidTs]) in the SDK's
 * preferences, so that [fallback] can give the cookie again when the WebView's cookie store lost it.
 */
internal object ResourceInitializer {

    private const val KEY_AID = "adfit-aid"
    private const val KEY_AID_TS = "adfit-aid-ts"

    @Volatile
    private var preferences: SharedPreferences? = null

    @Volatile
    private var aid: String? = null

    @Volatile
    private var aidTs: String? = null

    @JvmStatic
    fun initialize(context: Context) {
        val prefs = UserAgentProvider.getSdkPreferences(context)
        preferences = prefs
        aid = prefs.getString(KEY_AID, null)
        aidTs = prefs.getString(KEY_AID_TS, null)
    }

    fun setAid(id: String) {
        aid = id
        preferences?.edit()?.putString(KEY_AID, id)?.apply()
    }

    fun setAidTs(id: String) {
        aidTs = id
        preferences?.edit()?.putString(KEY_AID_TS, id)?.apply()
    }

    /** The kept identity as a cookie string, or null when none was kept. */
    fun fallback(): String? {
        val id = aid ?: return null
        val ts = aidTs
        return buildString {
            append(CookieFilter.IdentifierType.AID.cookieName).append('=').append(id)
            if (ts != null) append("; ").append(CookieFilter.IdentifierType.AID_TS.cookieName).append('=').append(ts)
        }
    }
}
