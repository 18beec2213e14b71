/*
 * Sets up the KakaoTV player SDK during androidx.startup with player debug logging switched off,
 * and needs no other initializer to run first.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.utils.PlayerLog

class KakaoTVSDKInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        KakaoTVSDK.init(context)
        PlayerLog.isDebug = false
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
