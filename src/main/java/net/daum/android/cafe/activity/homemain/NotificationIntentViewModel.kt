/*
 * Holds the extras an incoming notification or launch put in the SavedStateHandle and reads each
 * one only once, because every getter removes its key. A second read of the same property gets its
 * fallback: the settings start tab, false, -1, an empty string, 0, null, or the given defaults.
 */
package net.daum.android.cafe.activity.homemain

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import net.daum.android.cafe.activity.homemain.entity.NotificationType
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.schedule.entity.ScheduleType
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.SavedStateHandleHolder

class NotificationIntentViewModel(override val handle: SavedStateHandle) : ViewModel(), SavedStateHandleHolder {
    /**
     * Reading twice consumes the key, so callers keep the first result; for example,
     * notificationId returns the stored id, then -1.
     */
    val type get() = NotificationType.valueOfOrDefault({ handle.remove<String>("NOTIFICATION_TYPE") }, NotificationType.DEFAULT)
    val mainTab get() = handle.remove<MainTab>("MAIN_START_TAB") ?: AppSettings.INSTANCE.getMainStartTab()
    val fromNotification get() = handle.remove<Boolean>("FROM_NOTIFICATION") ?: false
    val notificationId get() = handle.remove<Int>("NOTIFICATION_ID") ?: -1
    val grpCode get() = handle.remove<String>("GRPCODE") ?: ""
    val fldId get() = handle.remove<String>("FLDID") ?: ""
    val fldType get() = handle.remove<String>("FLDTYPE") ?: ""
    val dataId get() = handle.remove<String>("DATAID") ?: ""
    val scheduleType get() = handle.remove<ScheduleType>("SCHEDULE_TYPE")
    val noticeTab get() = MyNoticeTab.valueOrDefault({ handle.remove<MyNoticeTab>("NOTICE_TAB") }, MyNoticeTab.CafeAction())
    /**
     * These lower-case keys are distinct from "FLDID" and "GRPCODE", so scheduleFldId and fldId
     * read different entries.
     */
    val scheduleId: Long get() = handle.remove<Long>("scheduleId") ?: 0L
    val scheduleFldId get() = handle.remove<String>("fldid") ?: ""
    val scheduleGrpCode get() = handle.remove<String>("grpcode") ?: ""
    val appScheme: Uri? get() = handle.remove<Uri>("APP_SCHEME")
}
