package net.daum.android.cafe.v5.presentation.screen.otable

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsFragment
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeFragment
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostFragment
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteActivity
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import unnamed.DaumLoginStateManager
import java.util.Date

/**
 * A table opened as the program opens it (OtableActivity.newIntentForHome) against the API stand-in (stubs/cafe-api,
 * CAFE_API_URL; its seed's table 2, which the stand-in's member follows): the home shows the table and its latest
 * posts, a post opens from the list, and the favourite follows this table's changes only; a comments start
 * (newIntentForComments) shows the comments around its target with the post's comment count; the signed-in member's
 * write from the home posts in the table, and the post shows first in its latest posts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OtableActivityTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Closes the screens and runs the compose work they left on the main looper: compose's main dispatcher, one for
     * the whole JVM, would otherwise wait for it forever and no later test's screen would compose.
     */
    @After
    fun closeTheScreensAndRunTheirMainThreadWork() {
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TokenManagerProvider.instance.manager.clear()
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(1200) {
            // Advances the clock too, so the screen's layout passes (frames) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun theTableHomeShowsTheTableAndItsLatestPostsAndOpensAPost() {
        // The app's startup initializers (tracking among them) run as on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, 2)).also { screens += it }.setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val home = waitFor("the table home") { navHost.childFragmentManager.fragments.filterIsInstance<OtableHomeFragment>().firstOrNull() }
        waitFor("the table's description") {
            home.view?.findViewById<TextView>(R.id.tv_table_description)?.text?.toString()?.takeIf { it == "Everyday recipes." }
        }
        // The bar shows the table's name.
        assertEquals("Home Cooking", home.requireView().findViewById<CafeSimpleTopNavigationBar>(R.id.navigation_bar).titleTextView?.text?.toString())

        // The pager is shown from the header's layout listener, in the middle of a layout pass; a device runs a second
        // pass for such a request, Robolectric drops it: ask for that pass.
        home.requireView().findViewById<View>(R.id.vp_table_content).requestLayout()
        val latest = waitFor("the latest posts tab") {
            home.childFragmentManager.fragments.filterIsInstance<OtableLatestPostFragment>().firstOrNull()
                ?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        }
        val posts = waitFor("the latest posts") { latest.viewModel.currentState.posts.items.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("p5", "p4", "p3"), posts.map { (it as LatestPost).postId })

        // The drawer's favourite change of another table leaves this table's favourite as it is.
        waitFor("the followed table") { home.viewModel.favoriteStateFlow.value.takeIf { it == FavoriteState.Favorite.Subscribed } }
        val favorites = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[
            OcafeFavoriteViewModel::class.java,
        ]
        favorites.applyFavoriteChanged(TableFavoriteStateInfo(5, FavoriteState.None))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FavoriteState.Favorite.Subscribed, home.viewModel.favoriteStateFlow.value)
        favorites.applyFavoriteChanged(TableFavoriteStateInfo(2, FavoriteState.Favorite.UnSubscribed))
        waitFor("this table's change") { home.viewModel.favoriteStateFlow.value.takeIf { it == FavoriteState.Favorite.UnSubscribed } }

        // A post of the list opens as the list's click opens it.
        latest.navigateToPost("p4")
        val post = waitFor("the post page") { navHost.childFragmentManager.fragments.filterIsInstance<OtablePostFragment>().firstOrNull() }
        val info = waitFor("the post") { post.viewModel.postInfoFlow.value }
        assertEquals(listOf("Weekly soup", "Home Cooking", "cook"), listOf(info.postTitle, info.tableName, info.writer.nickname))
        assertEquals("<p>This week: a tomato soup with fresh bread.</p>", info.htmlString)
    }

    @Test
    fun aCommentsStartShowsThePostsCommentsAroundTheTargetWithTheirCount() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val intent = OtableActivity.newIntentForComments(context, 2, "p3", targetCommentId = "c2")
        val activity = Robolectric.buildActivity(OtableActivity::class.java, intent).also { screens += it }.setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val comments = waitFor("the comments page") {
            navHost.childFragmentManager.fragments.filterIsInstance<OtableCommentsFragment>().firstOrNull()
        }
        val list = waitFor("the comments") { comments.viewModel.commentsListFlow.value.takeIf { it.size > 0 } }
        assertEquals(listOf("c1", "c2"), list.map { it.commentId })
        assertEquals(2, list.totalCount)
    }

    @Test
    fun aWriteFromTheHomePostsInTheTableAndShowsInItsLatestPosts() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The member signed in behind the sign-in stand-in, with the Kakao token that the open cafe asks for.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val hour = Date(System.currentTimeMillis() + 3_600_000)
        TokenManagerProvider.instance.manager.setToken(OAuthToken("kakao-token", hour, "kakao-refresh", hour))
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, 2)).also { screens += it }.setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val home = waitFor("the table home") { navHost.childFragmentManager.fragments.filterIsInstance<OtableHomeFragment>().firstOrNull() }
        waitFor("the table") { home.view?.findViewById<TextView>(R.id.tv_table_description)?.text?.toString()?.takeIf { it.isNotEmpty() } }

        // The home tab bar's Write (OtableHomeTabAction.WriteTabAction) opens the write screen on this table.
        home.viewModel.requestWrite()
        val started = waitFor("the write screen") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(OtableWriteActivity::class.java.name, started.intent.component?.className)
        val write = Robolectric.buildActivity(OtableWriteActivity::class.java, started.intent).also { screens += it }.setup().visible().get()
        write.findViewById<EditText>(R.id.et_title).setText("Lentil stew")
        waitFor("the editor's text row") { find(write.keditorView, EditText::class.java) }.setText("Soak the lentils overnight.")
        write.findViewById<View>(R.id.btn_post).performClick()
        waitFor("the write screen closing after the post") { write.isFinishing.takeIf { it } }
        val postId = shadowOf(write).resultIntent.getStringExtra("POST_ID")

        // The home hears the write's result and reloads its latest posts, the new post first.
        home.requireView().findViewById<View>(R.id.vp_table_content).requestLayout()
        shadowOf(activity).receiveResult(started.intent, shadowOf(write).resultCode, shadowOf(write).resultIntent)
        val latest = waitFor("the latest posts tab") { home.childFragmentManager.fragments.filterIsInstance<OtableLatestPostFragment>().firstOrNull() }
        val first = waitFor("the new post in the latest posts") {
            (latest.viewModel.currentState.posts.items.firstOrNull() as? LatestPost)?.takeIf { it.postId == postId }
        }
        assertEquals(listOf("Lentil stew", "Soak the lentils overnight.", "river walker"), listOf(first.title, first.content, first.author))
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
