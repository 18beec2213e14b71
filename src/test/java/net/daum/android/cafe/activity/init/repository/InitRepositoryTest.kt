/*
 * Runs InitRepository.runInit against proxy fakes of the server API and my-feed service that hand
 * back the Rx sources each test picks, then reads what it returned and what it left in the stores.
 * The stores are initialised before each test, the start info under the "initInfo" key and the
 * badge through CafeDataStore.
 */
package net.daum.android.cafe.activity.init.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.model.InitInfo
import net.daum.android.cafe.model.myfeed.NewFeedCountResult
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CafeApi
import unnamed.CafeAppInfo
import unnamed.LoginState
import unnamed.MyFeedService

/** The app's start: the server's start info decides a forced update or the event to open, and the my-feed badge. */
@RunWith(RobolectricTestRunner::class)
class InitRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This build's version code, which the critical version is compared against.
     */
    private val version = CafeAppInfo.getVersionCode()

    /**
     * A dynamic proxy that answers each call from the method name alone, ignoring arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The fake login repository reports a single logout for the login-state flow and null for any
     * other call.
     */
    private val dataStore = CafeDataStore(
        fake<LoginRepository> { if (it == "getLoginStateChangedFlow") flowOf(LoginState.Result.Logout(null)) else null },
    )

    /**
     * The user store is opened under a fixed user so the badge setting has somewhere to live.
     */
    @Before
    fun setUp() {
        DataStoreManager.init(context)
        UserDataStoreManager.init(context, "initUser")
    }

    /**
     * By default the new-feed count fails with an IOException; the fakes throw on any method other
     * than the one each expects.
     */
    private fun start(startInfo: Single<InitInfo>, newFeeds: Observable<NewFeedCountResult> = Observable.error(IOException())) = runBlocking {
        InitRepository(
            fake<CafeApi> { check(it == "getEventInfo") { it }; startInfo },
            fake<MyFeedService> { check(it == "getNewFeedCountObservable") { it }; newFeeds },
            dataStore,
        ).runInit()
    }

    /**
     * The start info carries only a critical version and a notice event with its link.
     */
    private fun startInfo(criticalVersion: Int) = Single.just(
        Gson().fromJson(
            """{"androidVersionInfo":{"criticalVersionCode":$criticalVersion},"effectSettings":{},"event":{"type":"notice","permlink":"https://event.example"}}""",
            InitInfo::class.java,
        ),
    )

    @Test
    fun aCriticalVersionAtOrAboveThisBuildOrNamingItNegativelyForcesAnUpdate() {
        // version + 1 and version both force the update, and so does -version.
        assertEquals("needForceUpdate", start(startInfo(version + 1))!!.type)
        assertEquals("needForceUpdate", start(startInfo(version))!!.type)
        assertEquals("needForceUpdate", start(startInfo(-version))!!.type)
    }

    @Test
    fun otherwiseTheStartInfoIsKeptAndItsEventOpened() {
        // A critical version one below this build forces nothing: the event is returned and the
        // start info is kept.
        assertEquals("https://event.example", start(startInfo(version - 1))!!.permlink)
        assertTrue(DataStoreManager.getStringSync("initInfo", "").contains("event.example"))
        // -(version - 1) does not force while -version does, so the sign alone does not decide.
        assertEquals("notice", start(startInfo(-(version - 1)))!!.type)
    }

    @Test
    fun aFailedStartInfoOpensNothingAndForgetsTheKeptInfo() {
        // A good start first stores start info, so the check below shows the failure clearing it.
        start(startInfo(0))
        assertNull(start(Single.error(IOException("down"))))
        assertEquals("", DataStoreManager.getStringSync("initInfo", ""))
    }

    @Test
    fun newFeedsTurnTheMyFeedBadgeOn() = runBlocking {
        // The badge is set off first, so a later on can only come from this start.
        dataStore.setMainTabBadgeOn(MainTab.MY_FEED, false)
        // The start reads the badge through that flow, which mirrors the store a moment later (an earlier test may
        // have left it on): wait until it reads off.
        withTimeoutOrNull(30_000) { dataStore.isMainTabBadgeOnFlow(MainTab.MY_FEED).first { !it } }
        // A new-feed count of 2 is what should turn the badge on.
        start(startInfo(0), newFeeds = Observable.just(NewFeedCountResult(2)))
        // The badge's flow mirrors the store a moment later (UserDataStoreManager's connector): wait for the new value.
        assertTrue(withTimeoutOrNull(30_000) { dataStore.isMainTabBadgeOnFlow(MainTab.MY_FEED).first { it } } ?: false)
    }
}
