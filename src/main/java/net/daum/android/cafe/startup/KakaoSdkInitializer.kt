/*
 * Initializes the Kakao SDK through AndroidX App Startup, reading the app key and the phase name
 * from string resources and turning SDK logging off.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts
import com.kakao.sdk.partner.model.KakaoPhase
import com.kakao.sdk.partner.model.project
import com.kakao.sdk.partner.model.withPhase
import net.daum.android.cafe.R

class KakaoSdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        KakaoSdk.init(
            context = context,
            appKey = context.getString(R.string.kakao_app_key),
            loggingEnabled = false,
            hosts = ServerHosts.withPhase(KakaoPhase.fromName(context.getString(R.string.kakao_phase))),
            approvalType = ApprovalType.project()
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
