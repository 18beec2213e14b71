package net.daum.android.cafe.activity.homemain.apphome

import android.os.Looper
import android.webkit.CookieManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.model.apphome.AppHome
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The app home that a member saved, downloaded when they sign in (LoginStateInitializer, AppHomeRepository.sync)
 * while a screen of the app is in front, against the API stand-in (stubs/cafe-api, CAFE_API_URL): the device keeps
 * the stand-in's version and icons for the migration to the quick icons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppHomeSyncTest {
    /** Runs the work the closed screen left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun runTheMainThreadsWork() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        // The process goes back to the background, so that the apps of later tests start as a process does.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun signingInKeepsTheSavedAppHome() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The app starts signed out, without an account's settings store (UserDataStoreManagerInitializer); the stores
        // that sign-ins open are made in this test's files.
        UserDataStoreManager.init(ApplicationProvider.getApplicationContext(), null)
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val saved = JSONObject(URL(base.trimEnd('/') + "/v1/apphome?platform=phone").readText()).getJSONObject("appHome")
        val savedIcons = Gson().fromJson(saved.getString("view"), AppHome::class.java).appHomePanels.flatMap { it.items }
        // The process is in front with the settings screen; the member then signs in (as the login SDK reports it).
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val screen = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.intent(context).get()).setup()
        // An account of its own, so that the device holds none of its app home yet: the app keeps each account's
        // settings store for the JVM (UserDataStoreManager). The stand-in answers as its member.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-home", "home-member", "daum-home", null, null, null, 7200),
        )
        // Robolectric keeps one ProcessLifecycleOwner for the JVM, which misses this test's activities after an earlier
        // test, so the app being in front is told to it directly (as DaumLoginRefreshInitializerTest does).
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)

        waitFor("the saved app home on the device") {
            UserDataStoreManager.getIntSync("apphomeJsonVersion", -1).takeIf { it == saved.getInt("version") }
        }
        val kept = Gson().fromJson(UserDataStoreManager.getStringSync("apphomeJsonString"), AppHome::class.java)
        assertEquals(savedIcons.map { it.grpcode to it.name }, kept.appHomePanels.flatMap { it.items }.map { it.grpcode to it.name })
        screen.pause().stop().destroy()
    }
}
