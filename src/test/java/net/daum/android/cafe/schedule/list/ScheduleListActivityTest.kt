/*
 * Walks from the cafe menu to a schedule's detail under Robolectric while the app talks to the
 * cafe API. A login cookie and login state are set up first. Then CafeActivity opens on cafe1's
 * home, and once the boards load, the menu row reading Calendar is clicked. ScheduleListActivity
 * is built from the intent that click started, and add() saves two schedules through the editor,
 * handing each result back to the calendar. The test then finds both titles in the month pager,
 * taps one to open ScheduleDetailActivity, and checks the detail list's position and the month
 * grid's last week.
 */
package net.daum.android.cafe.schedule.list

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity
import net.daum.android.cafe.schedule.edit.ScheduleEditSelectCategoryActivity
import net.daum.android.cafe.schedule.list.view.calendar.CafeCalendarWidget
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import java.time.Duration

/**
 * The cafe's calendar as a member reaches it (the cafe menu's calendar board of cafe1, CafeActivity.openBoard) against
 * the API stand-in (its calendar of cafe1): the board lets its members write, so the write button shows; two schedules
 * added on the editor show in the month, and a tap opens a schedule's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ScheduleListActivityTest {
    /**
     * Polls up to 600 rounds of 50 ms of looper time plus 50 ms of real sleep (30 s in all) and
     * returns the first non-null result.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * Flattens a view tree depth-first, with each parent before its children; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /**
     * The text of each TextView in the tree, in the same order; other views are skipped.
     */
    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** A schedule added as the member adds one: the write button, a category picked, the title typed, OK. */
    private fun add(calendar: ScheduleListActivity, title: String) {
        // Reset to 0 before each click that opens a screen, so the time of an earlier click cannot
        // hold this one back.
        _lastClickedTime = 0L
        calendar.findViewById<View>(R.id.schedule_button_write_event).performClick()
        // The calendar starts the editor for a result, and the same intent is used at the end to
        // hand the result back.
        val write = waitFor("the editor's intent") { shadowOf(calendar).nextStartedActivityForResult }
        val editor = Robolectric.buildActivity(ScheduleEditActivity::class.java, write.intent).setup().get()
        waitFor("the new schedule's day") { editor.binding.tvStartDate.text.takeIf { it.isNotEmpty() } }
        editor.binding.llTypeSelect.performClick()
        val pick = waitFor("the category screen") { shadowOf(editor).nextStartedActivity }
        val categories = Robolectric.buildActivity(ScheduleEditSelectCategoryActivity::class.java, pick).setup().get()
        val list = categories.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the calendar's categories") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Meeting" }
        }.performClick()
        waitFor("the category screen answering") { categories.isFinishing.takeIf { it } }
        shadowOf(editor).receiveResult(pick, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        editor.binding.etTitle.setText(title)
        editor.binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.OK)!!.performClick()
        waitFor("the editor closing after the save") { editor.isFinishing.takeIf { it } }
        // The editor's result code and intent reach the calendar as if the editor had returned,
        // matched by the intent the calendar started it with.
        shadowOf(calendar).receiveResult(write.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    @Test
    fun twoSchedulesAddedOnTheMenusCalendarShowInTheMonthAndOpen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // A login cookie plus the login state below set up a logged-in user before any screen
        // loads.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val cafeIntent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, cafeIntent).setup().get()
        // The menu opens only after the boards have arrived, so its Calendar row exists.
        waitFor("the menu's boards") { cafe.viewController.viewModel.boardsLiveData.value }
        cafe.viewModel.onClickMenu()
        val menu = cafe.binding.menuLayout.binding.recyclerView
        // The matching TextView sits inside a row; the loop climbs parents up to the view directly
        // under the menu's RecyclerView, and that view takes the click.
        var row: View = waitFor("the calendar in the menu") { views(menu).firstOrNull { it is TextView && it.text.toString() == "Calendar" } }
        while (row.parent !== menu) row = row.parent as View
        _lastClickedTime = 0L
        row.performClick()
        val intent = waitFor("the calendar's intent") { shadowOf(cafe).nextStartedActivity }
        // The Calendar row must lead to ScheduleListActivity.
        assertEquals(ScheduleListActivity::class.java.name, intent.component?.className)

        val calendar = Robolectric.buildActivity(ScheduleListActivity::class.java, intent).setup().get()
        // The calendar's info came (ScheduleInfo): the board lets the member write.
        waitFor("the write button") { calendar.findViewById<View>(R.id.schedule_button_write_event).takeIf { it.visibility == View.VISIBLE } }
        // Each add finishes and returns its result before the next one starts.
        add(calendar, "Coffee morning")
        add(calendar, "Board games")

        val pager = calendar.findViewById<View>(R.id.schedule_viewpager_list)
        // For each title in order, finds the item_event_layout view whose texts include it; if
        // either is missing, the lambda returns null and polling goes on, so rows[0] is Coffee
        // morning and rows[1] is Board games.
        val rows = waitFor("the month's two schedules") {
            listOf("Coffee morning", "Board games").map { title ->
                views(pager).firstOrNull { it.id == R.id.item_event_layout && title in texts(it) } ?: return@waitFor null
            }
        }
        // A tap on a schedule opens its detail.
        _lastClickedTime = 0L
        // Taps the Board games row.
        rows[1].performClick()
        val detail = waitFor("the detail's intent") { shadowOf(calendar).nextStartedActivityForResult }.intent
        val shown = Robolectric.buildActivity(ScheduleDetailActivity::class.java, detail).setup().get()
        // The detail counts as loaded once Board games appears anywhere in its window.
        waitFor("the schedule's detail") { texts(shown.window.decorView).takeIf { "Board games" in it } }
        // The detail's list (its first row) starts below the bar; the month's grid shows its last week whole.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val bar = shown.findViewById<View>(R.id.cafe_layout_appbar)
        // The list's top is at or below the bar's bottom, so the bar does not cover the first row.
        assertTrue(top(shown.findViewById<RecyclerView>(R.id.recycler_view)) >= top(bar) + bar.height)
        val month = calendar.findViewById<CafeCalendarWidget>(R.id.schedule_calendar).presenter
        val grid = month.adapter.getCurrentPageHolder(month.gridViewPager.currentItem).view
        // Every grid item has an attached child, so all week rows are laid out, and the last
        // child's bottom lies within the grid's height, so the last week is not cut off.
        assertEquals(grid.adapter!!.itemCount, grid.childCount)
        assertTrue(grid.getChildAt(grid.childCount - 1).bottom <= grid.height)
    }
}
