package net.daum.android.cafe.v5.presentation.screen.drawer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The open cafe's side menu as a screen, opened as the all-tables latest posts open it
 * (TableDrawerMenuActivity.newInstanceForOcafeRecentPost) by a signed-in member, against the API stand-in
 * (stubs/cafe-api, CAFE_API_URL): it loads the menu of the member's public profile, with the favourite tables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TableDrawerMenuActivityTest {
    private var controller: ActivityController<TableDrawerMenuActivity>? = null

    /** Closes the screen and runs the compose work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the compose content shows (a layout pass stands in for the drawing that Robolectric skips). */
    private fun texts(root: View): List<String> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        out
    }

    @Test
    fun theMembersMenuComesWithTheFavouriteTables() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val profile = JSONObject(URL(base.trimEnd('/') + "/v1/profiles/me").readText())
        val menu = JSONObject(URL(base.trimEnd('/') + "/v1/profiles/${profile.getString("profileId")}/get-user-side-menu").readText())
        val favorites = menu.getJSONArray("favoriteTables")
        val favoriteNames = (0 until favorites.length()).map { favorites.getJSONObject(it).getJSONObject("table").getString("name") }
        assertTrue("the stand-in's member has favourite tables", favoriteNames.isNotEmpty())
        // A login comes with its cookie; without it the login asks for a refresh, which logs out again (the
        // refresh runs when the app's login repository is made, in a later test of this JVM as this screen starts).
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )

        val intent = TableDrawerMenuActivity.newInstanceForOcafeRecentPost(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(TableDrawerMenuActivity::class.java, intent).also { controller = it }.setup().get()
        val viewModel = ViewModelProvider(activity)[OcafeDrawerViewModel::class.java]
        val sideMenu = waitFor("the member's side menu") { viewModel.currentState.userSideMenuState.data }
        assertEquals(profile.getString("nickname"), sideMenu.profile?.nickname)
        assertEquals(favoriteNames, sideMenu.favoriteTables.map { it.name })
        waitFor("the favourite tables on the screen") {
            texts(activity.window.decorView).takeIf { shown -> favoriteNames.all { name -> shown.any { name in it } } }
        }
    }
}
