package com.kakao.tv.player.network.request.http

import com.kakao.tv.player.KakaoTVSDK

/**
 * What the requests tell the servers about the app that carries the player: which kind of app it
 * is ("from") and its version.
 */
object ApplicationInfo {

    val from: String
        get() {
            val packageName = KakaoTVSDK.applicationContext.packageName
            return when {
                packageName.startsWith("com.kakao.talk") -> "talk"
                packageName.startsWith("com.kakao.story") -> "story"
                else -> "app"
            }
        }

    val appVersion: String
        get() = try {
            val context = KakaoTVSDK.applicationContext
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
}
