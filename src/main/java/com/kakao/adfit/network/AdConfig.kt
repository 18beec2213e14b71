package com.kakao.adfit.network

import android.content.Context
import com.kakao.adfit.ads.AdListener

/**
 * What an ad request is made of: the ad unit and app, the request parameters, the caller's
 * listener and whether the app is in the foreground.
 */
interface AdConfig {
    val adSize: Int
    val customParams: Map<*, *>
    val params: Map<*, *>
    val packageName: String?
    val adUnitId: String?
    val startTime: Long
    val adListener: AdListener?
    val countryCode: String?
    val unitId: String?
    val regionValue: String?
    val isEnabled: Boolean
    val appId: String?
    val context: Context
    val foregroundCheck: () -> Boolean
}
