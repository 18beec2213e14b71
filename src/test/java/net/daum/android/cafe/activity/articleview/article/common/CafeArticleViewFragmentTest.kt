package net.daum.android.cafe.activity.articleview.article.common

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.commentwriter.CommentWriterView
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.util.Date

/**
 * An article opened in the cafe screen (CafeActivity.startCafeActivity, the article start page) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): the article page (a Hilt fragment, its view model from Hilt's factory)
 * gets the article's meta from the cafe screen and loads and shows that article, its bar with the article's title and a
 * back button that leaves it; a member who opens an article from
 * its board's list writes a comment with the page's own writer (the page's write-comment: link), removes and adds its
 * bookmark with the bar's bookmark button, opens its comments with the bottom bar's comments tab and its writer's profile
 * with the page's show-article-profile: link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeArticleViewFragmentTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @After
    fun dropTheToken() {
        TokenManagerProvider.instance.manager.clear()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theCafeScreenOpenedOnAnArticleShowsThatArticle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeActivity.startCafeActivity(from, "cafe1", "free", "2")
        val activity = Robolectric.buildActivity(CafeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val fragment = waitFor("the article page's view") {
            fragments(activity.supportFragmentManager).filterIsInstance<CafeArticleViewFragment>().firstOrNull { it.view != null }
        }
        val article = waitFor("the article") { fragment.articleViewModel.article }
        assertEquals("cafe1", article.cafeInfo?.grpcode)
        assertEquals("free", article.fldid)
        assertEquals("2", article.dataidToString)
        assertEquals("First post.", article.content)
    }

    @Test
    fun theArticlePagesBarShowsItsTitleAndItsBackButtonLeavesThePage() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeActivity.startCafeActivity(from, "cafe1", "free", "2")
        val activity = Robolectric.buildActivity(CafeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = waitFor("the article page's view") {
            fragments(activity.supportFragmentManager).filterIsInstance<CafeArticleViewFragment>().firstOrNull { it.view != null }
        }
        val bar = page.requireView().findViewById<CafeLayout>(R.id.cafe_layout)
        waitFor("the article's title in the page's bar") { bar.getNavigationBarTitle().toString().takeIf { it == "Hello" && bar.height > 0 } }
        assertNotNull(bar.findNavigationButtonByType_Java(NavigationButtonType.BOOKMARK))

        // The page was the cafe screen's start: nothing lies under it.
        bar.findNavigationButtonByType_Java(NavigationButtonType.BACK)!!.performClick()
        waitFor("the cafe screen to close") { activity.isFinishing.takeIf { it } }
    }

    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && test(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, test) }
        else -> null
    }

    /** The stand-in's comments of the article, asked of it directly. */
    private fun standInComments(grpcode: String, fldid: String, dataid: String): List<String> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v2/comment/$grpcode/$fldid/$dataid").readText()).getJSONArray("comment")
        return (0 until list.length()).map { list.getJSONObject(it).getString("content") }
    }

    /** user1, signed in behind the sign-in stand-in, opens the menu's Free board and its row "Hello" (cafe1/free/2). */
    private fun openHelloFromItsBoard(): CafeArticleViewFragment {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        // The window in front has the focus, as on a device; the writer waits for it.
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().windowFocusChanged(true).get()
        waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }
        // user1 signed in behind the sign-in stand-in, once the start's login refresh has ended, with the Kakao token
        // that the writer asks for.
        waitFor("the start's login refresh to end") {
            DaumLoginStateManager.loginStateFlow.value.takeIf { it !is DaumLoginState.Waiting.InProgress }
        }
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val hour = Date(System.currentTimeMillis() + 3_600_000)
        TokenManagerProvider.instance.manager.setToken(OAuthToken("access-1", hour, "refresh-1", hour))

        // The menu's Free board, then its row "Hello" (cafe1/free/2).
        activity.viewModel.onClickMenu()
        val menu = activity.binding.menuLayout.binding.recyclerView
        var board: View = waitFor("the board in the menu") { find(menu, TextView::class.java) { it.text.toString() == "Free board" } }
        while (board.parent !== menu) board = board.parent as View
        board.performClick()
        val list = waitFor("the board's list") {
            fragments(activity.supportFragmentManager).filterIsInstance<ArticleListFragment>()
                .firstOrNull { it.articleListViewModel.articlesLiveData.value?.board?.fldid == "free" }?.view
        }
        var row: View = waitFor("the board's row") {
            find(list, TextView::class.java) { it.id == R.id.item_article_text_title && it.text.toString() == "Hello" }
        }
        while (row.parent !is RecyclerView) row = row.parent as View
        // The app's click throttle keeps one last-click time for all views: the menu's tap must not swallow this one.
        _lastClickedTime = 0L
        row.performClick()
        val page = waitFor("the article page's view") {
            fragments(activity.supportFragmentManager).filterIsInstance<CafeArticleViewFragment>().firstOrNull { it.view != null }
        }
        assertEquals("2", waitFor("the article") { page.articleViewModel.article }.dataidToString)
        return page
    }

    /** A link of the page, as the web view hands a tap on it to its client. */
    private fun tapLink(web: WebView, link: String) {
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })
    }

    @Test
    fun theWriterOnTheArticlePageOpensTheWritersProfileWithTheArticlesTime() {
        val page = openHelloFromItsBoard()
        val web = waitFor("the article's web content") { find(page.requireView(), WebView::class.java) }
        tapLink(web, "show-article-profile:")
        val profile = waitFor("the writer's profile") { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals(ProfileActivity::class.java.name, profile.component?.className)
        assertEquals("user2", profile.getStringExtra("userid"))
        // "Hello" was written 2026-01-03 11:00:00, Korea's time, the time the app reads an article's in.
        assertEquals(1767405600000L, profile.getLongExtra("datetime", -1))

        // An article whose time doesn't read still opens the profile, with 0.
        page.articlePresenter.article!!.regDttm = ""
        tapLink(web, "show-article-profile:")
        val again = waitFor("the writer's profile again") { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals(0L, again.getLongExtra("datetime", -1))
    }

    @Test
    fun aMemberWritesACommentWithTheWriterOfAnArticleOpenedFromItsBoard() {
        val page = openHelloFromItsBoard()

        // The page's write-comment: link, as the web view hands a tap on it to its client.
        val web = waitFor("the article's web content") { find(page.requireView(), WebView::class.java) }
        tapLink(web, "write-comment:")
        val writer = waitFor("the page's writer") {
            page.requireView().findViewById<CommentWriterView>(R.id.fragment_cafe_comment_writer).takeIf { it.isShown }
        }
        val before = standInComments("cafe1", "free", "2")
        writer.contentEdit.setText("Written on the article page")
        writer.submitText.performClick()
        waitFor("the comment in the stand-in") {
            standInComments("cafe1", "free", "2").takeIf { it == before + "Written on the article page" }
        }
        // The page shows the article's comments anew, the written one among them.
        waitFor("the comment on the page") {
            shadowOf(web).lastEvaluatedJavascript?.takeIf { "commentReRender" in it && "Written on the article page" in it }
        }
    }

    /** The permLinks of My feed's bookmark list, asked of the stand-in directly. */
    private fun standInBookmarks(): List<String> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v1/bookmarks?tagId=ALL").readText()).getJSONArray("bookmarks")
        return (0 until list.length()).map { list.getJSONObject(it).getString("permLink") }
    }

    @Test
    fun theBarsBookmarkRemovesAndAddsTheArticleInMyFeedsBookmarks() {
        val page = openHelloFromItsBoard()
        val bookmark = page.requireView().findViewById<CafeLayout>(R.id.cafe_layout)
            .findNavigationButtonByType_Java(NavigationButtonType.BOOKMARK)!!
        // The seed keeps "Hello" among user1's bookmarks: the page's check marks the button.
        waitFor("the page's bookmark check") { bookmark.isSelected.takeIf { it } }
        _lastClickedTime = 0L
        bookmark.performClick()
        waitFor("Hello out of the bookmarks") { (!bookmark.isSelected && "cafe1/free/2" !in standInBookmarks()).takeIf { it } }
        // The button takes one tap in 500 ms of the main thread's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        _lastClickedTime = 0L
        bookmark.performClick()
        waitFor("Hello among the bookmarks again") { (bookmark.isSelected && "cafe1/free/2" in standInBookmarks()).takeIf { it } }
    }

    @Test
    fun theBottomBarsCommentsTabOpensTheArticlesComments() {
        val page = openHelloFromItsBoard()
        val bar = page.requireView().findViewById<AbstractComposeView>(R.id.bottom_tab_bar)
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val comments = waitFor("the bottom bar's comments tab") {
            (bar.getChildAt(0) as? ViewRootForTest)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }?.firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    nodes(node).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text.startsWith("Comments ") } }
            }?.takeIf { bar.height > 0 }
        }
        comments.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the comments screen") {
            shadowOf(page.requireActivity()).nextStartedActivity?.takeIf { it.component?.className == CommentsActivity::class.java.name }
        }
    }
}
