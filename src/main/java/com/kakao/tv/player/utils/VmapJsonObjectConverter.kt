/*
 * Prepares a VMAP ad document by serializing it to JSON text, replacing #...# placeholder tokens
 * with request time, device, network and player values, and parsing the result back into a
 * JsonElement. convert only screens out null and JSON null input. parseWithReplacements reads the
 * application context from the SDK and repeats every lookup on each call.
 */
package com.kakao.tv.player.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager

import com.google.gson.JsonElement
import com.kakao.tv.player.KakaoTVSDK

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class VmapJsonObjectConverter {
    companion object {
        private const val NETWORK_TYPE_WIFI = "wifi"
        private const val NETWORK_TYPE_LTE = "lte"
        private const val PLAYER_TYPE_ANDROID = 2

        @JvmStatic
        fun convert(
            vmapJsonObject: JsonElement?,
            replayCount: Int,
            playerWidthPx: Int,
            playerHeightPx: Int
        ): JsonElement? {
            // Both null and JSON null input give null without touching the context.
            return if (vmapJsonObject == null || vmapJsonObject.isJsonNull) null
            else parseWithReplacements(
                vmapJsonObject,
                replayCount,
                playerWidthPx,
                playerHeightPx
            )
        }

        // Fills the VMAP placeholders with request time, device and player values
        private fun parseWithReplacements(
            vmapJsonObject: JsonElement,
            replayCount: Int,
            playerWidthPx: Int,
            playerHeightPx: Int
        ): JsonElement? {
            val context = KakaoTVSDK.applicationContext
            val vmapJson = vmapJsonObject.toJson()

            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val networkOperator = telephonyManager?.networkOperator
            // The network operator string starts with the three-digit mobile country code, and the
            // rest is the network code. Both stay null when no TelephonyManager is available.
            val mobileCountryCode = networkOperator?.substringOrNull(0, 3)
            val mobileCountryNetwork = networkOperator?.substringOrNull(3)

            val currentDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val resources = context.resources

            val density = resources.displayMetrics.density
            // Pixels become density-independent units: 1080 px at density 2.75 gives about 392.73,
            // which is then passed to round(2).
            val playerWidth = (playerWidthPx / density).round(2)
            val playerHeight = (playerHeightPx / density).round(2)

            val locale = resources.configuration.locale.toString()
            val currentDate = currentDateFormat.format(Date())
            // Only portrait maps to "0"; landscape and any other orientation give "1".
            val deviceOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "0" else "1"

            // Replacement works on the raw JSON text, so a token is replaced wherever it appears,
            // in keys as well as values, and every occurrence is replaced, not just the first. The
            // same locale string fills both the country token and the locale token. Only a MOBILE
            // network status yields the lte connection value.
            val iKakaoSDKVmapJsonObject = (vmapJson.replace("#INFO__REQ_TIME#", currentDate)
                    .replace("#IMP_REQUEST__REPLAY#", replayCount.toString())
                    .replace("#IMP_REQUEST__PLAYER_TYPE#", PLAYER_TYPE_ANDROID.toString())
                    .replace("#IMP_REQUEST__CTRY#", locale)
                    .replace("#DEVICE__MAKER#", Build.BRAND)
                    .replace("#DEVICE__MODEL#", Build.MODEL)
                    .replace("#DEVICE__LOCALE#", locale)
                    .replace("#DEVICE__OS#", "android")
                    .replace("#DEVICE__VERSION#", Build.VERSION.SDK_INT.toString())
                    .replace("#DEVICE__PX_RATIO#", density.toString())
                    .replace(
                        "#DEVICE__CONNECTION_TYPE#",
                        if (NetworkUtils.is3G4G(context)) NETWORK_TYPE_LTE else NETWORK_TYPE_WIFI
                    )
                    .replace("#DEVICE__ORIENTATION#", deviceOrientation)
                    .replaceIfNotNull("#DEVICE__MCC#", mobileCountryCode)
                    .replaceIfNotNull("#DEVICE__MNC#", mobileCountryNetwork)
                    .replace("#DEVICE__RESOLUTION__HEIGHT#", AndroidUtils.getScreenHeight(context).toString())
                    .replace("#DEVICE__RESOLUTION__WIDTH#", AndroidUtils.getScreenWidth(context).toString())
                    .replace("#PLAYER__VERSION#", "3.4.1")
                    .replace("#PLAYER__WIDTH_DP#", playerWidth.toString())
                    .replace("#PLAYER__HEIGHT_DP#", playerHeight.toString())).toJsonElement()
            return iKakaoSDKVmapJsonObject
        }
    }
}
