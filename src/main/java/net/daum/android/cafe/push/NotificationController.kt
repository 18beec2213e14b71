/*
 * Posts, updates and cancels the app's system notifications: push messages, file download
 * progress, article notices, and a fallback notice for when posting is refused. A push message
 * goes through show(NotiData), which stores it in PushNotificationStore, trims both the store and
 * the active notifications, and then posts a group summary followed by the child through
 * notifySafely. The summary's tap target follows the most recently stored item. Every cancel path
 * removes the system notification first, then deletes the matching store rows on an IO coroutine,
 * then checks whether the summary should also go. Because the builders name the "general",
 * "download" and "other" channels, setChannels has to create those channels before anything is
 * posted.
 */
package net.daum.android.cafe.push

import net.daum.android.cafe.R

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.service.notification.StatusBarNotification
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.homemain.entity.NotificationType
import net.daum.android.cafe.activity.init.NotificationGatewayActivity
import net.daum.android.cafe.activity.notice.MyNoticeCafeActionSubTab
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.push.CafeRawNotiData
import net.daum.android.cafe.model.push.NotiData
import net.daum.android.cafe.model.push.PushGroup
import net.daum.android.cafe.model.push.isFeedNoti
import net.daum.android.cafe.model.push.isScheduleGroup
import net.daum.android.cafe.model.push.isUseAppScheme
import net.daum.android.cafe.schedule.entity.ScheduleType
import net.daum.android.cafe.util.AppStateSender
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.CafeScheme
import dagger.hilt.EntryPoints
import unnamed.BooleanFormatter
import unnamed.DownloadInfo
import unnamed.MultiDownloadInfo
import unnamed.NotificationDataProvider
import unnamed.PushNotification
import unnamed.PushNotificationStore
import unnamed.fromHtml

object NotificationController {
    // Id of the group summary notification; cancelling it clears the whole stored group
    private const val SUMMARY_NOTI_ID = 1111

    /**
     * Shared by the "general" and "problem" channels, in milliseconds: the first value is the
     * delay before vibrating, and the remaining values alternate between on and off.
     */
    private val vibrationPattern = longArrayOf(400, 250, 400, 500)
    /**
     * Importance for the "general" and "problem" channels. It is lowered to default on models
     * matched by isLgFoldModel and is high everywhere else, and it is computed once when the
     * object is first used.
     */
    private val problemChannelImportance = if (isLgFoldModel()) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_HIGH

    /**
     * Read from the application singleton on every access, so the object itself never holds a
     * Context.
     */
    private val appContext: Context get() = MainApplication.instance.applicationContext
    private fun getNotificationManager(): NotificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Fetched through a Hilt entry point on every access, because a Kotlin object can't receive
     * constructor injection.
     */
    private val notificationRepository: PushNotificationStore get() = EntryPoints.get(appContext, NotificationDataProvider::class.java).notificationDataRepository
    private fun getString(id: Int): String = appContext.resources.getString(id)

    /**
     * Every push child and the summary share this group key, which lets the system bundle the
     * children under the summary posted with SUMMARY_NOTI_ID.
     */
    private fun createBaseBuilder() = NotificationCompat.Builder(appContext, "general")
        .setGroup("net.daum.android.cafe.push.group")
        .setSmallIcon(R.drawable.cafe_small_ico)
        .setColor(ContextCompat.getColor(appContext, R.color.ic_red))

    /**
     * Starts as an indeterminate bar (max 100, current 0) and is not auto-cancelled, so it stays
     * while the download runs. showDownloadProgress switches it to a determinate bar.
     */
    private fun createDownloadBuilder() = NotificationCompat.Builder(appContext, "download")
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setWhen(System.currentTimeMillis())
        .setAutoCancel(false)
        .setProgress(100, 0, true)

    /**
     * Opens the system settings page for one of this app's channels. The NEW_TASK flag is needed
     * because the intent is also started from the application context.
     */
    private fun createChannelSettingsIntent(channelId: String): Intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").apply {
        putExtra("android.provider.extra.CHANNEL_ID", channelId)
        putExtra("android.provider.extra.APP_PACKAGE", appContext.packageName)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    // If posting is refused, posts a notice on the "problem" channel that opens the refused channel's settings
    @SuppressLint("MissingPermission")
    fun notifySafely(id: Int, builder: NotificationCompat.Builder) {
        // Built before the try block so the catch can read which channel the refused notification
        // used.
        val notification = builder.build()
        try {
            getNotificationManager().notify(id, notification)
        } catch (e: SecurityException) {
            val causeChannelId = notification.channelId
            // A refusal on the "problem" channel is only logged, because the fallback below would
            // just post to that same channel again.
            if (causeChannelId == "problem") {
                AppStateSender.sendLog("NOTI_EXCEPTION", "e:$e,msg:causeChannelId == CHANNEL_PROBLEM")
                return
            }
            val manager = getNotificationManager()
            val title = getString(R.string.SystemNotification_title_problem)
            // Created on every failure. Creating a channel with an id that already exists keeps
            // the user's settings for it, such as importance.
            val channel = NotificationChannel("problem", title, problemChannelImportance).apply {
                setSound(null, null)
                enableLights(true)
                lightColor = Color.RED
                vibrationPattern = NotificationController.vibrationPattern
            }
            manager.createNotificationChannel(channel)

            val problemTitleRes = R.string.problem_notification_title_cause_notify_setting
            val problemContentRes = R.string.problem_notification_content_cause_notify_setting
            val intent = createChannelSettingsIntent(causeChannelId)
            // The request code comes from the current time, truncated to Int, so this
            // PendingIntent doesn't share a slot with earlier ones. With FLAG_UPDATE_CURRENT, a
            // matching slot would overwrite that earlier intent's extras.
            val pendingIntent = PendingIntent.getActivity(
                appContext,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val problemNotification = NotificationCompat.Builder(appContext, "problem")
                .setSmallIcon(R.drawable.cafe_small_ico)
                .setColor(ContextCompat.getColor(appContext, R.color.ic_red))
                .setAutoCancel(true)
                .setContentTitle(appContext.getString(problemTitleRes))
                .setContentText(appContext.getString(problemContentRes))
                .setContentIntent(pendingIntent)
                .build()
            // A fixed id, so repeated refusals replace the one fallback notice instead of stacking
            // new ones.
            manager.notify(2222, problemNotification)
        }
    }

    /**
     * Posts an ungrouped notice on the "other" channel. Tapping it sends ACTION_VIEW with the
     * article's scheme URL to any activity that can browse it. Its id comes from the clock, so
     * each call adds a new notification.
     */
    fun show(article: Article) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = CafeScheme.getArticleSchemeUrl(article)
        }
        val title = appContext.resources.getString(R.string.notification_cafe_title, article.cafeInfo.name)
        val text = appContext.resources.getString(R.string.notification_write_content, article.plainTextOfName)
        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(appContext, "other")
            .setSmallIcon(R.drawable.cafe_small_ico)
            .setContentTitle(title)
            .setContentText(text)
            .setTicker(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setLights(Color.RED, 500, 2000)
        notifySafely(System.currentTimeMillis().toInt(), builder)
    }

    /**
     * The wake lock is taken only when notifications are enabled and the "general" channel is not
     * blocked. The notification itself is still built and posted in every case.
     */
    suspend fun show(notiData: NotiData, bitmap: Bitmap? = null) {
        if (isNotificationEnabled() && !isGeneralChannelBlocked()) {
            // A partial lock keeps only the CPU awake. The screen-bright variant, chosen by the
            // user setting and combined with ACQUIRE_CAUSES_WAKEUP, also turns the screen on.
            var flags = PowerManager.PARTIAL_WAKE_LOCK
            if (AppSettings.isNotiWakeLockSetting()) {
                flags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK
            }
            (appContext.getSystemService(Context.POWER_SERVICE) as PowerManager).run {
                newWakeLock(flags or PowerManager.ACQUIRE_CAUSES_WAKEUP, ":pushWakeup").apply {
                    // Never released explicitly; the 10-second timeout frees it.
                    acquire(10000)
                }
            }
        }
        try {
            val requestCode = notiData.notificationId
            // Above 40 stored rows, cancelSummary clears the stored rows on a background
            // coroutine. This method does not wait for that coroutine before inserting the new
            // row.
            if (notificationRepository.getAllCount() > 40) {
                cancelSummary()
            }

            notificationRepository.insert(PushNotification(requestCode, notiData))
            notificationRepository.removeOlderThan(20)
            // Runs before the new child is posted. It keeps the 19 newest active children, so
            // after the post at most 20 children remain under the summary.
            trimOldNotifications()
            // The summary is posted before the child so the group exists first. Its tap intent is
            // built from getLastItem, which now sees the row inserted just above.
            notifySafely(SUMMARY_NOTI_ID, createSummaryNotification())
            notifySafely(requestCode, buildNotification(notiData, bitmap, requestCode))
        } catch (e: RuntimeException) {
            AppStateSender.sendLog("NOTI_EXCEPTION", "e:$e,msg:")
        }
    }

    /**
     * A null info is ignored. On success, the MIME type comes from the text after the last dot,
     * lowercased: "Photo.JPG" gives "jpg". With no dot, lastIndexOf returns -1, so the substring
     * starts at 0 and the whole name is looked up as the extension.
     */
    fun show(downloadInfo: DownloadInfo?, state: DownloadState) {
        if (downloadInfo == null) return
        when (state) {
            DownloadState.Success -> showDownloadComplete(
                notificationId = downloadInfo.notificationId,
                message = downloadInfo.sourceFileName,
                intent = PendingIntent.getActivity(
                    appContext,
                    0,
                    Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setDataAndType(
                        downloadInfo.destFileUri,
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadInfo.sourceFileName.substring(downloadInfo.sourceFileName.lastIndexOf(".") + 1).lowercase(Locale.getDefault()))
                    ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // Queued shows the indeterminate bar under the download's own id, so later progress
            // updates replace it.
            DownloadState.Queued -> notifySafely(
                downloadInfo.notificationId,
                createDownloadBuilder()
                    .setContentTitle(downloadInfo.sourceFileName)
                    .setContentText(getString(R.string.ImageViewerActivity_file_download_in_progress))
            )

            DownloadState.Progress -> showDownloadProgress(downloadInfo.notificationId, downloadInfo.progressPercent, downloadInfo.sourceFileName)
            DownloadState.Failure -> showDownloadFailure(downloadInfo.notificationId)
            // These states post nothing here and leave any existing notification as it is.
            DownloadState.Clear, DownloadState.FailNoSpaceError -> {}
        }
    }

    /**
     * Handles multi-file downloads with the same state rules. On success, the tap target is a
     * broadcast PendingIntent wrapping an Intent with no action or target, using request code 0.
     */
    fun show(multiDownloadInfo: MultiDownloadInfo, state: DownloadState) {
        when (state) {
            DownloadState.Success -> showDownloadComplete(
                notificationId = multiDownloadInfo.notificationId,
                message = multiDownloadInfo.message,
                intent = PendingIntent.getBroadcast(
                    appContext,
                    0,
                    Intent(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            DownloadState.Queued -> notifySafely(
                multiDownloadInfo.notificationId,
                createDownloadBuilder()
                    .setContentTitle(multiDownloadInfo.message)
                    .setContentText(getString(R.string.ImageViewerActivity_file_download_in_progress))
            )

            DownloadState.Progress -> showDownloadProgress(multiDownloadInfo.notificationId, multiDownloadInfo.progressPercent, multiDownloadInfo.message)
            DownloadState.Failure -> showDownloadFailure(multiDownloadInfo.notificationId)
            DownloadState.Clear, DownloadState.FailNoSpaceError -> {}
        }
    }

    /**
     * For progress 42, the text ends in "(42%)" and the bar shows 42 of 100. The download's id is
     * reused, so each call replaces the previous one.
     */
    private fun showDownloadProgress(notificationId: Int, progress: Int, message: String) {
        val notiBuilder = createDownloadBuilder()
            .setContentTitle(message)
            .setContentText(
                getString(R.string.ImageViewerActivity_file_download_in_progress) + "(" + progress + "%)"
            )
            .setProgress(100, progress, false)
        notifySafely(notificationId, notiBuilder)
    }

    /**
     * cancel also tries to remove a store row with this id and may cancel the summary. The
     * completion notice gets a clock-based id, so a later post under the download's id can't
     * replace it.
     */
    private fun showDownloadComplete(notificationId: Int, message: String, intent: PendingIntent) {
        cancel(notificationId)

        val notiBuilder = NotificationCompat.Builder(appContext, "download")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setTicker(message)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(message)
            .setContentText(getString(R.string.downloading_complete))
            .setContentIntent(intent)
            .setAutoCancel(true)
        notifySafely(System.currentTimeMillis().toInt(), notiBuilder)
    }

    /**
     * Reuses the download's id so the failure replaces the progress notice. setProgress(0, 0,
     * false) removes the bar, and no title is set.
     */
    private fun showDownloadFailure(notificationId: Int) {
        createDownloadBuilder()
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentText(getString(R.string.downloading_failed))
            .setAutoCancel(true)
            .setProgress(0, 0, false)
            .let { notifySafely(notificationId, it) }
    }

    /**
     * The summary is not auto-cancelled. GROUP_ALERT_CHILDREN keeps it silent and lets only the
     * children alert. Dismissing it fires the delete broadcast with SUMMARY_NOTI_ID.
     */
    private fun createSummaryNotification(): NotificationCompat.Builder {
        val builder = createBaseBuilder()
            .setAutoCancel(false)
            .setGroupSummary(true)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setDeleteIntent(createDeleteIntent(SUMMARY_NOTI_ID))
        // The summary opens the tab that matches the most recently stored notification
        val pushGroup = notificationRepository.getLastItem()?.pushGroup
        // If the store is empty, the summary is posted with no tap intent.
        if (pushGroup != null) {
            val intent = when (pushGroup) {
                PushGroup.FEED -> NotificationGatewayActivity.IntentBuilder(appContext)
                    .setNotificationId(SUMMARY_NOTI_ID).type(NotificationType.DEFAULT)
                    .mainStartTab(MainTab.MY_FEED).build()

                PushGroup.CAFE, PushGroup.NEW_COMMENT, PushGroup.OCAFE, PushGroup.CHAT, PushGroup.CAFE_CHAT -> NotificationGatewayActivity.IntentBuilder(appContext)
                    .setNotificationId(SUMMARY_NOTI_ID).type(NotificationType.DEFAULT)
                    .mainStartTab(MainTab.MY_NOTICE)
                    .noticeTab(
                        when (pushGroup) {
                            PushGroup.CAFE -> MyNoticeTab.CafeAction(MyNoticeCafeActionSubTab.Action)
                            PushGroup.NEW_COMMENT -> MyNoticeTab.CafeAction(MyNoticeCafeActionSubTab.NewComment)
                            PushGroup.OCAFE -> MyNoticeTab.OcafeAction()
                            PushGroup.CHAT -> MyNoticeTab.Chat(MyNoticeChatSubTab.Chat)
                            PushGroup.CAFE_CHAT -> MyNoticeTab.Chat(MyNoticeChatSubTab.CafeChat)
                            else -> MyNoticeTab.CafeAction(MyNoticeCafeActionSubTab.Action)
                        }
                    ).build()

                else -> NotificationGatewayActivity.IntentBuilder(appContext)
                    .setNotificationId(SUMMARY_NOTI_ID).type(NotificationType.DEFAULT)
                    .build()
            }
            val contentIntent = PendingIntent.getActivity(
                appContext,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.setContentIntent(contentIntent)
        }
        return builder
    }

    /**
     * The first matching branch wins, so an item that passes several checks is routed by the
     * earliest one.
     */
    private fun buildNotification(notiData: NotiData, bitmap: Bitmap?, requestCode: Int): NotificationCompat.Builder {
        val intent = when {
            notiData.isAppNotice() -> NotificationGatewayActivity.IntentBuilder(appContext)
                .setNotificationId(notiData.notificationId)
                .type(NotificationType.SHOW_RECENT_NOTICE).build()

            notiData.isAppUpdate() -> NotificationGatewayActivity.IntentBuilder(appContext)
                .setNotificationId(notiData.notificationId)
                .type(NotificationType.SHOW_UPDATE_ALERT).build()

            notiData.isScheduleGroup() -> {
                // This cast assumes schedule-group items are CafeRawNotiData. If they are not, it
                // throws ClassCastException, which is a RuntimeException that show(NotiData)
                // catches and logs.
                val noti = notiData as CafeRawNotiData

                NotificationGatewayActivity.IntentBuilder(appContext)
                    .setNotificationId(noti.notificationId)
                    .type(NotificationType.OPEN_SCHEDULE)
                    .scheduleInfo(
                        ScheduleType.from(noti.type()),
                        noti.grpCode(),
                        noti.fldId(),
                        noti.scheduleId()
                    )
                    .build()
            }

            notiData.isFeedNoti() -> {
                val noti = notiData as CafeRawNotiData

                NotificationGatewayActivity.IntentBuilder(appContext)
                    .setNotificationId(noti.notificationId)
                    .type(NotificationType.OPEN_CAFE_ARTICLE_VIEW)
                    .mainStartTab(MainTab.MY_FEED)
                    .cafeArticleViewInfo(
                        noti.grpCode(),
                        noti.fldId(),
                        noti.fldType(),
                        noti.dataId()
                    )
                    .build()
            }

            // The notice tab is chosen from both the type's group name and the type's own name.
            notiData.isMyNoticeGroup() -> {
                NotificationGatewayActivity.IntentBuilder(appContext)
                    .setNotificationId(notiData.notificationId)
                    .type(NotificationType.DEFAULT)
                    .mainStartTab(MainTab.MY_NOTICE)
                    .noticeTab(MyNoticeTab.findTabByPushGroupAndType(notiData.type().group.name, notiData.type().name))
                    .build()
            }

            // If startTab() returns null, the main start tab falls back to MY_NOTICE.
            notiData.isUseAppScheme() -> {
                NotificationGatewayActivity.IntentBuilder(appContext)
                    .setNotificationId(notiData.notificationId)
                    .appScheme(Uri.parse(notiData.appURL))
                    .type(NotificationType.APP_SCHEME)
                    .mainStartTab(notiData.startTab() ?: MainTab.MY_NOTICE).build()
            }

            else -> NotificationGatewayActivity.IntentBuilder(appContext)
                .setNotificationId(notiData.notificationId)
                .type(NotificationType.DEFAULT).build()
        }
        val contentIntent = PendingIntent.getActivity(
            appContext,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Title, text and ticker show the push's own HTML-decoded content only when the preview
        // setting is on and that value isn't blank; otherwise they use generic strings. The badge
        // number is the store's count for requestCode, and the large icon falls back to the app
        // icon when no bitmap is given.
        return createBaseBuilder()
            .setAutoCancel(true)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setContentTitle(if (notiData.title.isNotBlank() && AppSettings.isNotiPreviewSetting()) notiData.title.fromHtml() else getString(R.string.notification_new_title))
            .setContentText(if (notiData.content.isNotBlank() && AppSettings.isNotiPreviewSetting()) notiData.content.fromHtml() else getString(R.string.notification_new_content))
            .setContentIntent(contentIntent)
            .setDeleteIntent(createDeleteIntent(notiData.notificationId))
            .setTicker(if (notiData.content.isNotBlank() && AppSettings.isNotiPreviewSetting()) notiData.content.fromHtml() else getString(R.string.notification_new_content))
            .setNumber(notificationRepository.getCount(requestCode))
            .setLargeIcon(bitmap ?: ContextCompat.getDrawable(appContext, R.drawable.icon_cafe)?.toBitmap())
            .setPriority(if (isLgFoldModel()) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_MAX)
    }

    /**
     * True only when Build.MODEL begins with one of the two listed prefixes.
     */
    private fun isLgFoldModel() = run {
        val modelName = Build.MODEL
        modelName.startsWith("LG-F600") || modelName.startsWith("LG-F800")
    }

    /**
     * The system notification is removed at once, and the store rows are removed on IO. Cancelling
     * the summary id clears all rows. For a child id, once its row is removed, the summary is also
     * cancelled if no rows remain.
     */
    fun cancel(id: Int) {
        getNotificationManager().cancel(id)

        CoroutineScope(Dispatchers.IO).launch {
            if (id == SUMMARY_NOTI_ID) {
                notificationRepository.removeAll()
            } else {
                notificationRepository.remove(id)
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs on the coroutine's thread after the job ends. The check is
            // skipped for the summary itself, which has just cleared everything.
            if (id != SUMMARY_NOTI_ID) {
                cancelSummaryIfNeed()
            }
        }
    }

    /**
     * The ids are read on the calling thread and cancelled right away, and then the group's rows
     * are removed on IO.
     */
    private fun cancelGroupNotifications(pushGroup: PushGroup) {
        notificationRepository.getNotificationIdsGroupIs(pushGroup).forEach {
            getNotificationManager().cancel(it)
        }

        CoroutineScope(Dispatchers.IO).launch {
            notificationRepository.remove(pushGroup)
        }.invokeOnCompletion {
            cancelSummaryIfNeed()
        }
    }

    fun cancelFeedTab() {
        cancelGroupNotifications(PushGroup.FEED)
    }

    /**
     * Clears only the CAFE and CHAT groups.
     */
    fun cancelMyNoticeTab() {
        cancelGroupNotifications(PushGroup.CAFE)
        cancelGroupNotifications(PushGroup.CHAT)
    }

    fun cancelSummary() {
        cancel(SUMMARY_NOTI_ID)
    }

    /**
     * Reached from coroutine completion handlers, so the count is read off the calling thread.
     */
    private fun cancelSummaryIfNeed() {
        if (notificationRepository.getAllCount() == 0) {
            cancelSummary()
        }
    }

    /**
     * Each stored child goes through cancel, which also removes its row and rechecks the summary.
     * The final removeAll clears any rows still left.
     */
    fun clear() {
        cancelSummary()
        notificationRepository.getAllNotificationId().forEach { cancel(it) }

        CoroutineScope(Dispatchers.IO).launch {
            notificationRepository.removeAll()
        }
    }

    /**
     * Fires when the user dismisses the notification, sending a broadcast built by
     * NotificationManageReceiver.Builder with the cancel action and this id. The clock-based
     * request code keeps each notification's delete intent separate.
     */
    private fun createDeleteIntent(notificationId: Int) = PendingIntent.getBroadcast(
        appContext,
        System.currentTimeMillis().toInt(),
        NotificationManageReceiver.Builder(appContext).setActionCancel().setNotificationId(notificationId).build(),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * Counts active notifications without the group summary.
     */
    fun getChildNotificationCount(): Int = getActiveNotifications2().size

    // Active notifications without the group summary; empty if they can't be read
    private fun getActiveNotifications2(): List<StatusBarNotification> {
        // Any exception, including one thrown while reading active notifications, yields an empty
        // list.
        return runCatching {
            getNotificationManager().activeNotifications.asList().filter { it.id != SUMMARY_NOTI_ID }
        }.getOrDefault(emptyList())
    }

    /**
     * Produces the child count followed by the sum of post times and two flags formatted by
     * BooleanFormatter.toOX. For example, two children posted at 1000 and 2000 ms give a result
     * starting with "2(3000/".
     */
    fun getStateLog() = StringBuilder()
        .append(getChildNotificationCount())
        .append("(")
        .append(getActiveNotifications2().map { it.postTime }.sum())
        .append("/")
        .append(BooleanFormatter.toOX(isNotificationEnabled()))
        .append("/")
        .append(BooleanFormatter.toOX(!isGeneralChannelBlocked()))
        .append(")")
        .toString()

    /**
     * Returns false when the channel doesn't exist yet, so a missing channel counts as not
     * blocked.
     */
    fun isGeneralChannelBlocked(): Boolean = getNotificationManager().getNotificationChannel("general")?.importance == NotificationManager.IMPORTANCE_NONE

    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(appContext).areNotificationsEnabled()

    /**
     * Started from the application context, which relies on the NEW_TASK flag set in
     * createChannelSettingsIntent.
     */
    fun moveToSystemNotificationGeneralSetting() {
        appContext.startActivity(createChannelSettingsIntent("general"))
    }

    /**
     * No NEW_TASK flag is added here, so the given context should be an Activity. Starting an
     * activity from another kind of context without that flag fails.
     */
    fun moveToSystemNotificationSetting(context: Context) {
        context.startActivity(
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            }
        )
    }

    // Cancels every active notification after the first 19 in comparator order
    private fun trimOldNotifications() {
        // The 19 newest by post time are kept. Index 19 and above are cancelled, so with 25 active,
        // 6 are cancelled.
        getActiveNotifications2().sortedByDescending { it.postTime }.filterIndexed { index, _ -> index >= 19 }.forEach {
            // Cancels by id only.
            getNotificationManager().cancel(it.id)
        }
    }

    /**
     * Deletes two other channel ids, then creates the three channels that the builders in this
     * object name. Recreating an existing channel updates its name and description but not the
     * importance the user chose.
     */
    fun setChannels() {
        val manager = getNotificationManager()
        manager.deleteNotificationChannel("cafe_noti")
        manager.deleteNotificationChannel("extra")

        val title = getString(R.string.SystemNotification_title_general)
        NotificationChannel("general", title, problemChannelImportance).apply {
            enableLights(true)
            lightColor = Color.RED
            vibrationPattern = NotificationController.vibrationPattern
        }.let {
            manager.createNotificationChannel(it)
        }

        val titleDownload = getString(R.string.SystemNotification_title_download)
        // Low importance posts without sound, and setShowBadge(false) keeps download notices out
        // of the launcher badge.
        NotificationChannel("download", titleDownload, NotificationManager.IMPORTANCE_LOW).apply {
            description = getString(R.string.SystemNotification_description_download)
            setShowBadge(false)
        }.let {
            manager.createNotificationChannel(it)
        }

        val titleOther = getString(R.string.SystemNotification_title_other)
        NotificationChannel("other", titleOther, NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = getString(R.string.SystemNotification_description_other)
        }.let {
            manager.createNotificationChannel(it)
        }
    }
}
