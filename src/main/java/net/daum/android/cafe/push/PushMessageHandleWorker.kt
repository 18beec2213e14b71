/*
 * Handles one push message inside a WorkManager job. It parses the JSON string under the PUSH_MSG
 * input key and sends a push log through PushLogSender. Only when that log reports an OK status
 * does it hand the message to the in-app notifiers chosen by push type. When the type also calls
 * for a system notification, the worker either requests the cafe icon URL and subscribes
 * NotificationIconLoader to it, or calls NotificationController directly when there is no group
 * id. Any exception is logged as a parse-error record, and the work ends as failed.
 */
package net.daum.android.cafe.push

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.setting.FontSettings
import net.daum.android.cafe.activity.chat.event.ChatNotifier
import net.daum.android.cafe.activity.feed.event.FeedBadgeNotifier
import net.daum.android.cafe.activity.notice.event.MyNoticeNotifier
import net.daum.android.cafe.activity.selftest.event.SelfTestNotifier
import net.daum.android.cafe.view.push.PushReceiveNotifier
import net.daum.android.cafe.view.push.PushSyncNotifier
import net.daum.android.cafe.command.push.PushLogSender
import unnamed.CafeApi
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.api.DisposableHolder
import net.daum.android.cafe.notification.NotificationErrorHandler
import net.daum.android.cafe.notification.NotificationIconLoader
import net.daum.android.cafe.activity.notice.MyNoticeFragment
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.model.etc.PushLogInfo
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.model.push.NotiDataWrapper
import net.daum.android.cafe.model.push.PushType

class PushMessageHandleWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {
    /**
     * Holds the subscription started for the cafe icon URL request in doWork.
     */
    private val disposables = DisposableHolder()
    private val cafeApi: CafeApi = CafeApiProvider.cafeApi

    /**
     * Resolves the push type from the message's type field; later branches call this again rather
     * than reusing the first result.
     */
    private fun getPushType(data: NotiData): PushType = PushType.by(data.type)

    private fun handleNotification(data: NotiData) {
        val pushType = getPushType(data)
        // Branches are tested in order, and at most one runs. A type in none of these groups
        // reaches no in-app notifier.
        when {
            pushType.isFeedGroup() -> {
                PushReceiveNotifier.notifyReceived(pushType)
                PushSyncNotifier.notifyReceived(pushType)
                FeedBadgeNotifier.notifyReceived()
            }
            pushType.isMyNoticeGroup() -> {
                // Turns the stored my-notice badge flag on before the notifiers below fire.
                FontSettings.setMyNoticeBadgeOn(true)
                PushReceiveNotifier.notifyReceived(pushType)
                PushSyncNotifier.notifyReceived(pushType)
                // The tab to refresh is derived from the raw type value, not from the resolved
                // PushType.
                MyNoticeNotifier.getInstance().notifyReceiveNewMessage(MyNoticeFragment.getSelectedTab(data.type))
            }
            getPushType(data).isCafeChat() -> {
                // Fills in the chat info's type from the push type before the chat notifier
                // compares it with a room.
                data.chatInfo.determineTypeFromPush(data.type)
                ChatNotifier.getInstance().notifyReceiveNewMessageIfRoomEquals(data.chatInfo)
            }
            getPushType(data).isSelfTest() -> {
                SelfTestNotifier.getInstance().notifyReceiveNewMessage()
            }
        }
    }

    /**
     * Returns success once a message string was parsed and processed without throwing. A missing
     * PUSH_MSG skips the run block and leaves result null, which is turned into failure at the
     * end.
     */
    override fun doWork(): Result {
        var result: Result? = null
        try {
            // Logs the raw payload at error level before any parsing.
            Logger.e("PushRawMessage ======> %s", inputData.getString("PUSH_MSG"))
            val pushRawMessage = inputData.getString("PUSH_MSG")

            pushRawMessage?.run {
                val wrapper = Gson().fromJson(
                    this, NotiDataWrapper::class.java
                )
                val data = wrapper.aps
                val deviceId = wrapper.daumid
                // The push log is sent for every parsed message, whatever its status; only an OK
                // status continues to handling.
                val pushLogInfo = PushLogInfo(data, deviceId)
                PushLogSender(applicationContext).execute(pushLogInfo)
                if (pushLogInfo.isStatusOk) {
                    handleNotification(data)

                    // A system notification is raised only for notification-type pushes that the
                    // chat notifier does not ask to skip.
                    if (getPushType(data).isNotificationType() &&
                        !ChatNotifier.getInstance().isSkipNotification(data.chatInfo)
                    ) {

                        // With a non-empty group id, the icon URL request is subscribed with
                        // NotificationIconLoader for the result and NotificationErrorHandler for
                        // errors; otherwise the notification is shown at once.
                        if (CafeStringUtil.isNotEmpty(data.grpid)) {
                            val iconUrl = cafeApi.getCafeIconUrl(data.grpid)

                            disposables.subscribe(
                                iconUrl,
                                NotificationIconLoader(applicationContext, data),
                                NotificationErrorHandler(data)
                            )
                        } else {
                            NotificationController.show(data)
                        }
                    }
                }
                // Success is also reported when the status is not OK, or when no notification was
                // raised.
                result = Result.success()
            }
        } catch (e: Exception) {
            // Any exception lands here, including a JSON parse failure or a failure inside a
            // notifier, and is logged as a parse-error record.
            val pushLogInfo = PushLogInfo.newInstanceForParseErr()
            PushLogSender(applicationContext).execute(pushLogInfo)
            result = Result.failure()
        }
        if (result == null) result = Result.failure()
        return result
    }

    companion object
}
