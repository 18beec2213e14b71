package net.daum.android.cafe.activity.setting

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView
import net.daum.mf.login.model.DaumLoginState
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import unnamed.DeviceUtil
import unnamed.NotiSettingFragment
import java.io.FileNotFoundException
import java.net.URL
import java.time.Duration
import java.util.concurrent.CompletableFuture

/**
 * The notification settings, opened as the push self-test opens them (SettingActivity.intent with
 * CafeFragmentType.NOTI_SETTING), with a member's settings store open, against the API stand-in (stubs/cafe-api, CAFE_API_URL):
 * a switch turned off is sent with the device's push settings when the screen is left (PushManager.update).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NotiSettingPushTest {
    /** Runs the work the closed screen left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun runTheMainThreadsWork() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 15 s for $what")
    }

    /** What the stand-in keeps of this device's push settings, null before the app sent any. */
    private fun sentPush(): JSONObject? {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return try {
            JSONObject(URL(base.trimEnd('/') + "/v1/settings/android/push?deviceid=" + DeviceUtil.getUUID()).readText()).getJSONObject("push")
        } catch (e: FileNotFoundException) {
            null
        }
    }

    @Test
    fun aSwitchTurnedOffReachesTheServerWhenTheScreenIsLeft() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // The app starts signed out, without an account's settings store (UserDataStoreManagerInitializer).
        UserDataStoreManager.init(context, null)
        val intent = SettingActivity.intent(context).fragmentType(CafeFragmentType.NOTI_SETTING).get()
        val controller = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        // The login SDK settles first (at a first start, with no stored account, it signs out and the app closes any
        // settings store); the signed-in member's settings store is then opened (UserDataStoreManager.init). An account
        // of its own: the app keeps each account's store for the JVM, an earlier test's in that test's files. The
        // stand-in answers as its member.
        waitFor("the login state") { DaumLoginStateManager.loginStateFlow.value as? DaumLoginState.Result }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        UserDataStoreManager.init(context, "noti-member")
        // The new store takes over the older settings before it answers (a read off the main thread waits for that).
        val ready = CompletableFuture.supplyAsync { UserDataStoreManager.getBooleanSync("hotplyAlim", true) }
        waitFor("the member's settings store") { ready.getNow(null) }
        val hotply = controller.get().findViewById<GeneralSettingCheckBoxItemView>(R.id.view_setting_hotply)
        assertTrue("the hot place notice starts on", hotply.isChecked)

        hotply.performClick()
        assertFalse(hotply.isChecked)
        assertFalse(AppSettings.isPushHotply())

        controller.pause()
        val push = waitFor("the push settings on the server") { sentPush()?.takeIf { it.getString("hotplace") == "N" } }
        assertTrue(push.toString(), push.getString("all") == "Y" && push.getString("bbsalim") == "Y")
        controller.stop().destroy()
    }

    @Test
    fun theChatSwitchTurnedOnIsOnWhenTheScreenIsOpenedAgain() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        UserDataStoreManager.init(context, null)
        val intent = SettingActivity.intent(context).fragmentType(CafeFragmentType.NOTI_SETTING).get()
        val first = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        // The member's chat setting (off) is loaded first: its answer (from an IO thread) leaves the screen's pending
        // requests, and would undo a tap made before it.
        val screen = first.get().supportFragmentManager.fragments.filterIsInstance<NotiSettingFragment>().single()
        val pending = RetrofitManager::class.java.getDeclaredField("disposables").apply { isAccessible = true }
            .get(NotiSettingFragment::class.java.getDeclaredField("retrofitManager").apply { isAccessible = true }.get(screen)) as Map<*, *>
        waitFor("the member's chat setting") { pending.takeIf { it.isEmpty() } }
        val chat = first.get().findViewById<GeneralSettingCheckBoxItemView>(R.id.view_setting_noti_chat)
        assertFalse(chat.isChecked)
        chat.performClick()
        first.pause()
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        waitFor("the chat setting on the server") {
            JSONObject(URL(base.trimEnd('/') + "/v1/setting/push").readText()).takeIf { it.getString("pushyn") == "Y" }
        }
        first.stop().destroy()

        val again = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        waitFor("the chat switch on again") {
            again.get().findViewById<GeneralSettingCheckBoxItemView>(R.id.view_setting_noti_chat).takeIf { it.isChecked }
        }
        again.pause().stop().destroy()
    }

    @Test
    fun theChatSwitchTurnedBackIsSentWhenTheScreenIsLeftAgain() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        UserDataStoreManager.init(context, null)
        val intent = SettingActivity.intent(context).fragmentType(CafeFragmentType.NOTI_SETTING).get()
        val controller = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        val screen = controller.get().supportFragmentManager.fragments.filterIsInstance<NotiSettingFragment>().single()
        val pending = RetrofitManager::class.java.getDeclaredField("disposables").apply { isAccessible = true }
            .get(NotiSettingFragment::class.java.getDeclaredField("retrofitManager").apply { isAccessible = true }.get(screen)) as Map<*, *>
        waitFor("the member's chat setting") { pending.takeIf { it.isEmpty() } }
        val chat = controller.get().findViewById<GeneralSettingCheckBoxItemView>(R.id.view_setting_noti_chat)
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        fun serverChat() = JSONObject(URL(base.trimEnd('/') + "/v1/setting/push").readText()).getString("pushyn")
        val original = if (chat.isChecked) "Y" else "N"
        val changed = if (chat.isChecked) "N" else "Y"

        // Changed, left (sent), back on the screen, changed back and left again: the second change is sent too.
        chat.performClick()
        controller.pause()
        waitFor("the changed chat setting on the server") { serverChat().takeIf { it == changed } }
        controller.resume()
        chat.performClick()
        controller.pause()
        waitFor("the chat setting changed back on the server") { serverChat().takeIf { it == original } }
        controller.stop().destroy()
    }
}
