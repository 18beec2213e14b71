package net.daum.android.cafe.util

import net.daum.android.cafe.util.setting.DataStoreManager
import unnamed.CafeAppInfo

object UpdateUtils {
    fun isNeedUpdate(responseVersionCode: Int): Boolean {
        return CafeAppInfo.getVersionCode() < responseVersionCode
    }

    /**
     * 저장된 버전 코드와 현재 버전 코드가 다르면(업데이트 후 첫 실행)
     * 현재 버전 코드를 저장하고 로깅한다.
     */
    suspend fun sendUpdateVersionNameToLog() {
        // The default of 0 never equals a real version code, so a fresh install also logs once.
        val fromPreference = DataStoreManager.getInt("appUpdateVersionCode", 0)
        val currentVersionCode = CafeAppInfo.getVersionCode()

        if (fromPreference == currentVersionCode) return

        // The version is saved before the log is sent, so a failed send is not retried on the next
        // launch.
        DataStoreManager.put("appUpdateVersionCode", currentVersionCode)
        AppStateSender.sendLog("UpdateVersionCode", "versionCode:${currentVersionCode}")
    }
}
