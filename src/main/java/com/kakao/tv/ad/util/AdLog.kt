package com.kakao.tv.ad.util

import android.util.Log

/**
 * The log of the ad module: errors go to logcat under one tag.
 */
internal object AdLog {
    private const val TAG = "KTV_AD_LOG"

    @JvmStatic
    fun e(t: Throwable) {
        e("kakaotv ad error", t)
    }

    @JvmStatic
    fun e(message: String, t: Throwable? = null) {
        Log.e(TAG, message, t)
    }
}
