/*
 * Builds diagnostic log messages about errors, settings, permissions and push tokens and posts
 * them to a logging endpoint. Every public sender formats a pipe-separated key:value message,
 * usually prefixed by getDeviceInfo, and funnels it through postLogToApi, which adds device model,
 * OS version and app version fields. Two senders limit themselves to one report per calendar day
 * by storing a millisecond timestamp under LAST_SENT_TIME_SETTING_LOG or
 * LAST_SENT_TIME_EMPTY_TOKEN and checking it with DateUtils.isToday. Requests are handed to
 * RetrofitManager.subscribe, so no sender returns a result or reports failure to its caller.
 */
package net.daum.android.cafe.util

import android.os.Build
import android.text.format.DateUtils

import java.util.HashMap

import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.etc.DisplayInfo
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager

import unnamed.CafeApiProvider
import unnamed.CafeAppInfo
import unnamed.DeviceUtil
import unnamed.LoginState
import unnamed.PermissionChecker
import unnamed.SystemTheme
import unnamed.settingYN

object AppStateSender {
    const val LAST_SENT_TIME_SETTING_LOG = "LAST_SENT_TIME_SETTING_LOG"
    const val LAST_SENT_TIME_EMPTY_TOKEN = "LAST_SENT_TIME_EMPTY_TOKEN"

    private val retrofitManager = RetrofitManager()
    private val cafeApi = CafeApiProvider.cafeApi

    /**
     * Produces a message such as "deviceId:<uuid>|errorCode:X|message:Y|cause:Z"; a null message
     * or cause is appended as the text "null".
     */
    fun sendLoginSdkError(loginError: LoginState.Exception) {
        val message = buildString {
            append("errorCode:").append(loginError.errorCode)
            append("|message:").append(loginError.message)
            append("|cause:").append(loginError.cause)
        }
        postLogToApi("error", "LoginSdkError", "${getDeviceInfo()}$message")
    }

    @JvmStatic
    fun sendDownloadError(exception: Exception?, log: String) {
        // A null exception still produces a report, with a fixed placeholder in place of the class
        // name and message.
        val message = if (exception != null) {
            "${exception.javaClass.canonicalName}(${exception.message})"
        } else {
            "Exception is Null"
        }
        // Unlike most senders here, this message carries no deviceId prefix.
        postLogToApi("error", "DownloadFail", "result:" + message + "|info=" + log)
    }

    @JvmStatic
    fun sendUploadError(log: String) {
        postLogToApi("error", "UploadFail", "result:$log")
    }

    fun sendVideoUploadError(log: String) {
        postLogToApi("error", "VideoUploadFail", "result:$log")
    }

    @JvmStatic
    fun sendLog(type: String, log: String) {
        postLogToApi("info", type, getDeviceInfo() + "result:" + log)
    }

    /**
     * The flag is rendered as Y or N, so a call with "lock" and true sends
     * "deviceId:<uuid>|lock:Y".
     */
    fun sendSettingChangeLog(type: String, isEnable: Boolean) {
        postLogToApi("info", "AppSettingChangeLog", "${getDeviceInfo()}${type}:${if (isEnable) "Y" else "N"}")
    }

    fun sendSettingChangeLog(type: String, settingInfo: String) {
        postLogToApi("info", "AppSettingChangeLog", "${getDeviceInfo()}${type}:$settingInfo")
    }

    suspend fun checkSentSettingLogToday(): Boolean {
        // With no stored time the default 0L is the epoch, which is never today, so the first call
        // returns false and a report is sent.
        return DateUtils.isToday(UserDataStoreManager.getLong(LAST_SENT_TIME_SETTING_LOG, 0L))
    }

    suspend fun sendSettingsOnceADay() {
        if (checkSentSettingLogToday()) {
            return
        }

        val settingLog = buildString {
            append("push:").append(SettingManager.isPushSetting.settingYN)
            append("|bbsAlim:").append(SettingManager.isPushBbsAlim.settingYN)
            append("|userAlim:").append(SettingManager.isPushUserAlim.settingYN)
            append("|bbsFeed:").append(SettingManager.isPushBbsFeed.settingYN)
            append("|userFeed:").append(SettingManager.isPushUserFeed.settingYN)
            append("|keywordFeed:").append(SettingManager.isPushKeywordFeed.settingYN)
            append("|interestFeed:").append(SettingManager.isPushInterestFeed.settingYN)
            append("|notipreview:").append(SettingManager.isNotiPreviewSetting.settingYN)
            append("|photosize:").append(SettingManager.writeAttachImageSetting.sizeString)
            // Only an exact 15 or 17 gets its own label; 16 and every other size, such as 14 or
            // 18, fall through to "16M".
            val fontSize = when (SettingManager.articleTitleFontSizeSP) {
                in 15..15 -> "15S"
                in 17..17 -> "17L"
                else -> "16M"
            }

            append("|titleFontSize:").append(fontSize)
            append("|fontBold:").append(SettingManager.isBoldFontSetting.settingYN)
            append("|boardImagePrev:").append(SettingManager.isAllowPreviewSetting.settingYN)
            append("|hideBoardNoti:").append(SettingManager.isHideNoticeSetting.settingYN)
            append("|showBoardByLevel:").append(SettingManager.isReadRolecodeSetting.settingYN)
            append("|originImage:").append(SettingManager.isOriginalImageSetting.settingYN)
            append("|articleImage:").append(SettingManager.articleImageSize)
            append("|pager:").append(SettingManager.isSlideArticleSetting.settingYN)
            append("|contentOnly:").append(SettingManager.isContentOnlySetting.settingYN)
            append("|lock:").append(SettingManager.isLockScreenSetting.settingYN)
            append("|display_mode:").append(SystemTheme.displayMode)
            append("|customFont:").append(SettingManager.isUseCustomizeFont.settingYN)
        }

        postLogToApi("info", "AppSettingLog", "${getDeviceInfo()}$settingLog")
        // Display mode information is also sent separately as a structured DisplayInfo request, in
        // addition to the text log above.
        retrofitManager.subscribe(
            cafeApi.sendDisplayInfoLog(
                DisplayInfo(
                    SystemTheme.systemMode,
                    SystemTheme.displayMode,
                    SystemTheme.displayNightMode
                )
            )
        )

        // The timestamp is stored only after both requests are handed off, so a call that returns
        // early at the check sends nothing.
        DataStoreManager.put(LAST_SENT_TIME_SETTING_LOG, System.currentTimeMillis())
    }

    fun sendGrantedPermissionsLog(readPath: String) {
        val message = getDeviceInfo() +
            "|daumAppVersion:" + AppVersionInfo.getDaumAppVersion() +
            "|kakaoMapAppVersion:" + AppVersionInfo.getKakaoMapAppVersion() +
            "|path:" + readPath +
            "|permissions:" + PermissionChecker.getGrantedPermissions().toString()

        postLogToApi("info", "GrantedPermissionsLog", message)
    }

    fun sendEmoticonSdkError(message: String) {
        postLogToApi("error", "EmoticonSdkError", message)
    }

    fun sendGooglePlayNotAvailable(code: Int, message: String) {
        val content = "${getDeviceInfo()}errorCode:$code|errorMessage:$message"
        postLogToApi("error", "SelfPushTestGooglePlayError", content)
    }

    /**
     * Reports a missing push token from the named place, at most once a day:
     * LAST_SENT_TIME_EMPTY_TOKEN keeps the time of the last report.
     */
    @JvmStatic
    fun sendEmptyPushToken(from: String, userId: String?) {
        // The same calendar-day check as sendSettingsOnceADay, but read and written synchronously
        // so callers outside coroutines can use it.
        if (DateUtils.isToday(DataStoreManager.getLongSync(LAST_SENT_TIME_EMPTY_TOKEN, 0L))) {
            return
        }
        // The time is recorded before the post is made, so a report whose request fails still
        // blocks further reports until the next day.
        DataStoreManager.putSync(LAST_SENT_TIME_EMPTY_TOKEN, System.currentTimeMillis())
        postLogToApi("error", "EmptyPushToken", "${getDeviceInfo()}from:$from|userId:$userId")
    }

    /** Reports a failed request: the exception's class name as the key, with the request's url and message. */
    @JvmStatic
    fun sendExceptionToApi(type: String, url: String?, key: String, msg: String?) {
        postLogToApi(type, key, "${getDeviceInfo()}url:$url|msg:$msg")
    }

    fun sendFailureLog(type: String, failureReason: String) {
        postLogToApi("error", type, getDeviceInfo() + failureReason)
    }

    /**
     * Ends with a pipe so callers can append their own fields directly after it.
     */
    private fun getDeviceInfo(): String {
        return "deviceId:${DeviceUtil.getUUID()}|"
    }

    /**
     * type is "error" or "info" from the callers here; key names the log category and msg is the
     * formatted body.
     */
    private fun postLogToApi(type: String, key: String, msg: String) {
        val params = HashMap<String, String>()
        params["type"] = type // Error 로그 : error, 기본 infomation 로그 : info
        params["model"] = Build.MODEL // ex) SM-N975F
        params["osver"] = Build.VERSION.RELEASE // 7.1.1, 8.0.0
        params["appver"] = "${CafeAppInfo.getVersionName()}(${CafeAppInfo.getVersionCode()})"
        // The api field is always sent empty.
        params["api"] = ""
        params["key"] = key
        params["msg"] = msg

        // Each call uses a fresh RetrofitManager rather than the retrofitManager field, and the
        // request is only subscribed, not awaited.
        RetrofitManager().subscribe(
            CafeApiProvider.cafeAppCommonApi.sendLogToApi(params)
        )
    }
}
