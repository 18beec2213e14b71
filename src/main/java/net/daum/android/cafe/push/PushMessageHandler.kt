/*
 * Handles one incoming push message from raw JSON to screen and back to the server. doWork waits
 * for the login result, then notify parses the message into NotiData, checks it with
 * PushStateChecker, shows a system notification and forwards it to in-app listeners. notify
 * returns a Bundle that records either the data key and type or the failure. sendLog turns that
 * Bundle and the time elapsed since receipt into a JSON log posted through pushApi.
 */
package net.daum.android.cafe.push

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.google.gson.Gson

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.push.CafeRawNotiData
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.model.push.NotiDataWrapper
import net.daum.android.cafe.model.push.PushGroup
import net.daum.android.cafe.model.push.isUseAppScheme
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.domain.feature.MainTabFeature
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.CafeAppInfo
import unnamed.CafeApiProvider
import unnamed.ChatRoomRegistry
import unnamed.DeviceUtil
import net.daum.android.cafe.log.Logger
import unnamed.NotiDataDispatcher
import unnamed.NotiSettings
import unnamed.PushApi
import unnamed.PushManager
import unnamed.PushStateChecker
import unnamed.SetNotiReceiveTimeUseCase

class PushMessageHandler(
    private val appContext: Context,
    private val pushApi: PushApi,
    private val mainTabFeature: MainTabFeature,
    notiSettings: NotiSettings,
    private val notificationCallback: SetNotiReceiveTimeUseCase,
) {
    interface PushMessageHandlerEntryPoint {
        fun getPushMessageHandler(): PushMessageHandler
    }

    companion object {
        /**
         * Gets the handler from the application's Hilt component, for callers that only hold a
         * Context.
         */
        fun resolve(context: Context): PushMessageHandler {
            val entryPoint = EntryPointAccessors.fromApplication(context, PushMessageHandlerEntryPoint::class.java)
            return entryPoint.getPushMessageHandler()
        }

        /**
         * Cafe icons are requested as a 150x150 crop of a still image, shared by every instance.
         */
        private val iconOptions = ImageSpec.CropSpec(150, 150).stillImage()
    }

    /**
     * Returns null when there is no grpId, when the API call throws or is not ok, when the icon
     * URL is blank, or when loading runs out of time, so the notification is then shown without an
     * icon.
     */
    private suspend fun getCafeIconBitmap(grpId: String?): Bitmap? {
        if (grpId == null) {
            return null
        }
        val iconUrl = try {
            pushApi.getCafeIconUrl(grpId)
        } catch (e: Throwable) {
            return null
        }
        if (iconUrl.isResultOk().not()) {
            return null
        }
        if (iconUrl.iconImage.isNullOrBlank()) {
            return null
        }
        val url = ThumbnailUrls.requireConvertImageSize(iconUrl.iconImage!!, iconOptions)
        // Give up on the icon if it cannot be loaded within 3 seconds
        return withTimeoutOrNull(3000) {
            // runInterruptible lets the timeout interrupt the blocking Glide get() on the IO
            // thread instead of waiting for it to finish.
            runInterruptible(Dispatchers.IO) {
                Glide.with(appContext).asBitmap().load(url).submit().get()
            }
        }
    }

    private suspend fun notify(rawMsg: String?): Bundle {
        return try {
            val data = Gson().fromJson(rawMsg, NotiDataWrapper::class.java).createNotiData()
            // A failed check becomes an Exception carrying its cause. It goes through the same
            // catch as parse errors, so nothing is shown or dispatched.
            PushStateChecker.INSTANCE.check(data).let { if (it.isNotOK) throw Exception(it.cause()) }
            notifyToNotificationManager(data)
            notifyToActivity(data)
            // DATA_KEY is null for data that is not CafeRawNotiData, and sendLog then logs it as
            // "NULL".
            bundleOf("DATA_KEY" to (data as? CafeRawNotiData)?.dataKey(), "NOTIFICATION_TYPE" to data.rawType())
        } catch (e: Exception) {
            // The status is the exception's simple class name with its message in brackets, for
            // example "Exception(<checker cause>)" for a failed check.
            bundleOf("EXCEPTION_CAUSE" to "${e::class.java.simpleName}(${e.message})", "PUSH_MSG" to rawMsg)
        }
    }

    private suspend fun notifyToActivity(data: NotiData) {
        // A chat push (1:1 or cafe chat) also goes to the open chat room, which takes only its own room's 1:1
        // messages; the notice tab's badge below is set for it as well. Chat pushes are CafeRawNotiData.
        if (data.type().group == PushGroup.CHAT) {
            ChatRoomRegistry.getInstance().notifyReceiveNewMessageIfRoomEquals((data as CafeRawNotiData).chatInfo())
        }
        when {
            data.type().isFeedGroup -> {
                mainTabFeature.setBadgeOn(MainTab.MY_FEED, true)
                NotiDataDispatcher.INSTANCE.notifyReceived(data)
            }

            data.isMyNoticeGroup() -> {
                mainTabFeature.setBadgeOn(MainTab.MY_NOTICE, true)
                // Passes the data to the use case's invoke operator before the last-received group
                // and type are stored.
                notificationCallback(data)
                AppSettings.setLastReceivedNoticeGroup(data.type().group.name)
                AppSettings.INSTANCE.setLastReceivedNoticeType(data.type().name)
                NotiDataDispatcher.INSTANCE.notifyReceived(data)
            }

            data.isUseAppScheme().not() && data.type().isSelfTest -> {
                PushManager.getInstance().notifyReceiveNewMessage()
            }
        }
    }

    private suspend fun notifyToNotificationManager(data: NotiData) {
        // Types that are not notification types get no system notification but still reach
        // notifyToActivity.
        if (data.type().isNotificationType.not()) {
            return
        }
        // Only CafeRawNotiData can be suppressed by the chat room registry. Any other data goes on
        // to be shown.
        val isSkipNotification = (data as? CafeRawNotiData)?.let {
            ChatRoomRegistry.getInstance().isSkipNotification(it.chatInfo())
        } ?: false
        if (isSkipNotification) {
            return
        }
        val cafeIconBitmap = (data as? CafeRawNotiData)?.let { getCafeIconBitmap(it.grpId()) }
        NotificationController.show(data, cafeIconBitmap)
    }

    suspend fun doWork(rawMsg: String?, receiveTime: Long = System.currentTimeMillis()) {
        Logger.e("PushRawMessage ======> %s", rawMsg)
        // Waits for login first, so the later LoginFacade.userId and account info in the log
        // reflect the finished login.
        LoginFacade.awaitLoginResult()
        val result = notify(rawMsg)
        // Measured from receiveTime, which defaults to the call time. A caller passing the arrival
        // time therefore includes the login wait.
        val measuredTime = System.currentTimeMillis() - receiveTime
        sendLog(result, measuredTime, rawMsg)
        Logger.e("PushRawMessage ======> %s", result)
    }

    private suspend fun sendLog(result: Bundle, measuredTime: Long, rawMsg: String?) {
        val exceptionCause = result.getString("EXCEPTION_CAUSE") ?: "ok"
        val dataKey = result.getString("DATA_KEY") ?: "NULL"
        val type = result.getString("NOTIFICATION_TYPE") ?: "NULL"
        val map = hashMapOf<String, String?>(
            "deviceId" to DeviceUtil.getUUID(),
            "associatedDaumId" to LoginFacade.userId,
            "status" to exceptionCause,
            "appVersion" to CafeAppInfo.getVersionName(),
            "deviceInfo" to "${Build.MODEL}(${Build.VERSION.RELEASE})",
            "dataKey" to dataKey,
            "type" to type,
            "loginAccountInfo" to LoginFacade.simpleAccountInfo,
            "os" to "Android",
            "measuredTime" to measuredTime.toString(),
            "notifications" to NotificationController.getStateLog(),
        )
        // The raw message is attached only when handling failed.
        if (exceptionCause != "ok") {
            map["raw"] = rawMsg
        }
        val pushLogMsg = Gson().toJsonTree(map).toString()
            .toRequestBody(CafeApiProvider.APPLICATION_JSON)
        try {
            // Failures while sending the log are swallowed, so they never reach doWork's caller.
            pushApi.sendPushLog(pushLogMsg)
        } catch (_: Throwable) {
        }
    }
}
