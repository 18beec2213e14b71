package com.kakao.tv.player.shared

import android.content.Context
import android.content.SharedPreferences
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.common.SharedKeySet

/**
 * The player's saved settings, in the SDK's shared preferences file
 * ([SharedKeySet.KAKAO_TV_SHARED_NAME]).
 */
object Preference {

    private const val KEY_PREFER_SUBTITLE_LANGUAGE = "KAKAO_TV_PREFER_SUBTITLE_LANGUAGE"
    private const val KEY_VIDEO_PROFILE = "KAKAO_TV_VIDEO_PROFILE"

    private val preferences: SharedPreferences
        get() = KakaoTVSDK.applicationContext.getSharedPreferences(SharedKeySet.KAKAO_TV_SHARED_NAME, Context.MODE_PRIVATE)

    /** The id the play servers gave this device; empty until the first answer. */
    var uuid: String
        get() = preferences.getString(SharedKeySet.KAKAO_TV_UUID, "") ?: ""
        set(value) = preferences.edit().putString(SharedKeySet.KAKAO_TV_UUID, value).apply()

    /** Whether the user allowed playing over mobile data. */
    var useMobileData: Boolean
        get() = preferences.getBoolean(SharedKeySet.KAKAO_TV_MOBILE_DATA_USE, false)
        set(value) = preferences.edit().putBoolean(SharedKeySet.KAKAO_TV_MOBILE_DATA_USE, value).apply()

    /** The subtitle language code the user chose last; "off" for no subtitles. */
    var preferSubtitleLanguage: String
        get() = preferences.getString(KEY_PREFER_SUBTITLE_LANGUAGE, "off") ?: "off"
        set(value) = preferences.edit().putString(KEY_PREFER_SUBTITLE_LANGUAGE, value).apply()

    /** The video quality the user chose last, null if none was chosen. */
    var videoProfile: VideoProfile?
        get() = preferences.getString(KEY_VIDEO_PROFILE, null)?.let { code -> VideoProfile.values().firstOrNull { it.code == code } }
        set(value) {
            preferences.edit().apply { if (value == null) remove(KEY_VIDEO_PROFILE) else putString(KEY_VIDEO_PROFILE, value.code) }.apply()
        }
}
