/*
 * Builds NotificationIntentViewModel straight from a SavedStateHandle filled with its launch keys
 * and reads every property twice. The first read returns the stored value and the second returns
 * the property's default, which shows that each read consumes its key. A type string with no
 * matching NotificationType falls back to the default type.
 */
package net.daum.android.cafe.activity.homemain

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.activity.homemain.entity.NotificationType
import net.daum.android.cafe.activity.notice.MyNoticeChatSubTab
import net.daum.android.cafe.activity.notice.MyNoticeTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification that launched the home screen is handed over once, so a relaunch does not replay it. */
@RunWith(RobolectricTestRunner::class)
class NotificationIntentViewModelTest {

    @Test
    fun eachValueIsReadOnceAndThenFallsBackToItsDefault() {
        val viewModel = NotificationIntentViewModel(
            SavedStateHandle(
                mapOf(
                    "NOTIFICATION_TYPE" to "OPEN_SCHEDULE",
                    "FROM_NOTIFICATION" to true,
                    "NOTIFICATION_ID" to 7,
                    "GRPCODE" to "cafe1",
                    "NOTICE_TAB" to MyNoticeTab.Chat(MyNoticeChatSubTab.CafeChat),
                    "scheduleId" to 42L,
                ),
            ),
        )
        // The stored string is turned into its NotificationType.
        assertEquals(NotificationType.OPEN_SCHEDULE, viewModel.type)
        assertTrue(viewModel.fromNotification)
        assertEquals(7, viewModel.notificationId)
        assertEquals("cafe1", viewModel.grpCode)
        assertEquals(MyNoticeChatSubTab.CafeChat, (viewModel.noticeTab as MyNoticeTab.Chat).subTab)
        assertEquals(42L, viewModel.scheduleId)

        // Read again, every property gives its default: DEFAULT, false, -1, the empty group code,
        // the CafeAction tab and 0L.
        assertEquals(NotificationType.DEFAULT, viewModel.type)
        assertFalse(viewModel.fromNotification)
        assertEquals(-1, viewModel.notificationId)
        assertEquals("", viewModel.grpCode)
        assertTrue(viewModel.noticeTab is MyNoticeTab.CafeAction)
        assertEquals(0L, viewModel.scheduleId)
    }

    @Test
    fun anUnknownNotificationTypeIsTheDefault() {
        // An unmatched name gives DEFAULT instead of throwing.
        assertEquals(NotificationType.DEFAULT, NotificationIntentViewModel(SavedStateHandle(mapOf("NOTIFICATION_TYPE" to "GONE"))).type)
    }
}
