/*
 * Drives the settings screen under Robolectric. Each test runs the startup initializers, builds
 * SettingActivity from its own intent builder, and reaches the main page through SettingFragment's
 * tag. Sign-in is set after launch, through a cookie and the login state manager, and the tests
 * then poll with waitFor until the screen reacts. The write-settings tests compare the photo-size
 * rows' check icons with the stored setting, both on first build and after the page's view is
 * rebuilt. The log-out test taps the row with real touch events and waits for the logged-out state
 * and for the screen to close.
 */
package net.daum.android.cafe.activity.setting

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.CookieManager
import android.widget.ListView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.widget.setting.general.GeneralSettingSelectorItemView
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DaumLoginStateManager
import unnamed.FragmentSettingBinding

/**
 * The settings screen opened as the home screen's menu opens it (SettingActivity.intent), for a signed-in member,
 * against the API stand-in (stubs/cafe-api, CAFE_API_URL): the version row tells the stand-in's version info, and a
 * start page chosen in its dialog is saved; the write settings check only the stored photo size; the log-out row
 * shows and a tap on it logs the member out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SettingActivityTest {
    /**
     * Each round runs what is due on the main looper without moving its clock, checks get, and
     * then sleeps 50 ms so background threads can progress. 300 rounds make the 15 s in the
     * message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 15 s for $what")
    }

    @Test
    fun theVersionIsShownAndAChosenStartPageIsSaved() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // setup() runs the lifecycle up to visible, so the fragment already has its view when it
        // is looked up next.
        val activity = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.intent(context).get()).setup().get()
        // The binding is bound onto the fragment's existing view rather than inflating a new one,
        // so its fields are the live rows.
        val binding = FragmentSettingBinding.bind(activity.supportFragmentManager.findFragmentByTag(SettingFragment.TAG)!!.requireView())

        // The stand-in's latest version (1) is not newer than the app: without its answer the row asks for an update.
        val latest = context.getString(R.string.SettingFragment_version_latest)
        waitFor("the version info from the API") {
            binding.viewSettingAppInfo.binding.tvItemValue.text.toString().takeIf { it == latest }
        }

        // Signed in (as the login SDK reports it), the member's rows show.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        // The sign-in happens after the screen is up, so the member's rows have to appear in
        // response to the login state changing, not at creation.
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        waitFor("the member's rows") { binding.viewSettingStartPage.takeIf { it.isShown } }
        binding.viewSettingStartPage.performClick()
        // Takes the list from the newest dialog Robolectric has recorded. Polling covers the time
        // before the dialog is shown.
        val list = waitFor("the start page dialog") { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.cafe_alert_list) }
        // The test relies on the dialog listing the tabs in MainTab's declaration order. MY_FEED's
        // ordinal is used both to pick the child view and as the clicked position.
        list.performItemClick(list.getChildAt(MainTab.MY_FEED.ordinal), MainTab.MY_FEED.ordinal, 0)
        // Runs the selection's handler before the stored tab and the row's label are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainTab.MY_FEED, AppSettings.INSTANCE.mainStartTab)
        assertEquals(context.getString(R.string.my_feed), binding.viewSettingStartPage.binding.tvItemValue.text.toString())
    }

    @Test
    fun theWriteSettingsCheckOnlyTheStoredPhotoSize() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.intent(context).get()).setup().get()
        FragmentSettingBinding.bind(activity.supportFragmentManager.findFragmentByTag(SettingFragment.TAG)!!.requireView())
            .viewSettingWrite.performClick()
        // Polled until the write-settings fragment is attached under its tag and has a view.
        val page = waitFor("the write settings") { activity.supportFragmentManager.findFragmentByTag(WriteSettingFragment.TAG)?.view }
        // The ids are listed as default first, then original, which is the order the assertion
        // expects PhotoSize.values() to have.
        val checked = listOf(R.id.view_setting_default_photo_size, R.id.view_setting_origin_photo_size)
            .map { page.findViewById<GeneralSettingSelectorItemView>(it).binding.ivSelectedIcon.isShown }
        // Exactly one row should show its icon. For example, if the stored size is the second
        // PhotoSize value, the expected list is [false, true].
        assertEquals(PhotoSize.values().map { it == AppSettings.getWriteAttachImageSetting() }, checked)
    }

    @Test
    fun theWriteSettingsBuiltAgainCheckTheStoredPhotoSizeAgain() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.intent(context).get()).setup().get()
        FragmentSettingBinding.bind(activity.supportFragmentManager.findFragmentByTag(SettingFragment.TAG)!!.requireView())
            .viewSettingWrite.performClick()
        // Keeps the fragment rather than its view, because detach and attach replace the view and
        // requireView must then return the new one.
        val page = waitFor("the write settings") { activity.supportFragmentManager.findFragmentByTag(WriteSettingFragment.TAG)?.takeIf { it.view != null } }
        // The page's view is built again, as on a return from the back stack.
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        // commitNow runs each transaction immediately, so the rebuilt view exists before the rows
        // are read.
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        val checked = listOf(R.id.view_setting_default_photo_size, R.id.view_setting_origin_photo_size)
            .map { page.requireView().findViewById<GeneralSettingSelectorItemView>(it).binding.ivSelectedIcon.isShown }
        assertEquals(PhotoSize.values().map { it == AppSettings.getWriteAttachImageSetting() }, checked)
    }

    @Test
    fun aTapOnTheLogOutRowLogsTheMemberOut() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.intent(context).get()).setup().get()
        val binding = FragmentSettingBinding.bind(activity.supportFragmentManager.findFragmentByTag(SettingFragment.TAG)!!.requireView())
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        // A width above zero means layout has run, which the touch position below depends on.
        val row = waitFor("the log-out row") { binding.viewSettingLogout.takeIf { it.isShown && it.width > 0 } }
        assertEquals(context.getString(R.string.mf_mlex_logout), row.text.toString())

        // A finger on the row's middle, as the screen hands a touch to the view under it.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // Targets the row's centre in window coordinates. For example, a row at (0, 300) that is
        // 1080 by 120 gives (540, 360).
        val x = at[0] + row.width / 2f
        val y = at[1] + row.height / 2f
        val now = SystemClock.uptimeMillis()
        // The touch goes through the decor view, so the framework's dispatch, not a direct
        // performClick, finds the row under the point. The up event 50 ms later completes the tap.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))

        // The logout is observed through the login state flow, and the test then also waits for
        // the settings screen to finish.
        waitFor("the member logged out") { DaumLoginStateManager.loginStateFlow.value as? DaumLoginState.Result.Logout }
        waitFor("the settings closing") { activity.isFinishing.takeIf { it } }
    }
}
