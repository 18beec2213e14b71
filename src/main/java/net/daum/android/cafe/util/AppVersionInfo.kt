package net.daum.android.cafe.util

import android.content.pm.PackageManager
import net.daum.android.cafe.MainApplication
import unnamed.CafeAppInfo

/**
 * Versions of the app and of the companion apps that it hands work to (the Daum app for login, the
 * map app for places), for the logs. A companion app that is not installed reads as "".
 */
object AppVersionInfo {
    private const val DAUM_APP_PACKAGE = "net.daum.android.daum"
    private const val KAKAO_MAP_APP_PACKAGE = "net.daum.android.map"

    @JvmStatic
    fun getVersionName(): String = CafeAppInfo.getVersionName()

    @JvmStatic
    fun getDaumAppVersion(): String = getInstalledVersionName(DAUM_APP_PACKAGE)

    @JvmStatic
    fun getKakaoMapAppVersion(): String = getInstalledVersionName(KAKAO_MAP_APP_PACKAGE)

    private fun getInstalledVersionName(packageName: String): String =
        try {
            MainApplication.getInstance().packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
}
