/*
 * Runs the comments screen under Robolectric against the API server at CAFE_API_URL, comparing
 * what its RecyclerView shows with the server's list for cafe1/free/2. The writing tests open the
 * screen through openSignedIn. It waits for the list and for the start-up login refresh to settle,
 * then sets a session cookie, a login account and an OAuth token. openWriter then finds the tab
 * bar's Write button in the Compose semantics tree and invokes its click. Every action is followed
 * by waitFor polling the server or the list. The @After method destroys the activity held in
 * controller and clears the token.
 */
package net.daum.android.cafe.activity.comment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter
import net.daum.android.cafe.R
import net.daum.android.cafe.external.emoticon.EmoticonUtil
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.commentwriter.CommentWriterView
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import com.kakao.emoticon.ui.widget.EmoticonKeyboardLayout
import com.kakao.emoticon.ui.widget.EmoticonView
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.CommentListItem
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration
import java.util.Date

/**
 * The comments screen opened as the article screen opens it (CommentsActivity.newIntent with the board type and a
 * finalized read position) against the API stand-in (stubs/cafe-api, CAFE_API_URL): its list shows the article's
 * comments; the member signed in writes comments with the tab bar's Write (the writer under the list), with an
 * emoticon from the writer's emoticon keyboard, and deletes one from its menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CommentsActivityTest {
    /**
     * Set only by openSignedIn. The listing test does not store its activity here, so teardown
     * leaves that one alone.
     */
    private var controller: ActivityController<CommentsActivity>? = null

    @After
    fun closeTheScreenAndDropTheToken() {
        // With controller null, the call chain does nothing. Otherwise the activity is taken
        // through pause, stop and destroy.
        controller?.pause()?.stop()?.destroy()
        // Twenty rounds of 50 ms looper time and 10 ms real time let work posted during destroy
        // run before the token is cleared.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        TokenManagerProvider.instance.manager.clear()
    }

    /**
     * Up to 600 rounds of 50 ms each give the 30 s named in the failure message. It returns the
     * first non-null value of get.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            // The clock moves too, so the list's layout frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The stand-in's comments of the article, asked of it directly (the whole list, oldest first). */
    private fun standInComments(grpcode: String, fldid: String, dataid: String): List<String> =
        standInCommentObjects(grpcode, fldid, dataid).map { it.getString("content") }

    /**
     * The comment array's objects are kept whole, so the emoticon test can read fields beyond
     * content, such as addfiles.
     */
    private fun standInCommentObjects(grpcode: String, fldid: String, dataid: String): List<JSONObject> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v2/comment/$grpcode/$fldid/$dataid").readText()).getJSONArray("comment")
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theArticlesCommentsAreListed() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // Read before the screen opens. The adapter's comments must then equal this list exactly,
        // in the same order.
        val expected = standInComments("cafe1", "free", "2")
        assertTrue("the stand-in holds comments for cafe1/free/2", expected.size > 1)

        // The arguments are the cafe code, board id, article id and board type "B", the same keys
        // that standInComments queries.
        val intent = CommentsActivity.newIntent(
            ApplicationProvider.getApplicationContext(), "cafe1", "free", "2", "B", LastReadCommentId(null, true),
        )
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the adapter's currentList rather than the views and keeps only CommentItem
        // entries, so other row kinds are dropped. It also waits for at least one laid-out child,
        // so the text check below has rows to read.
        val shown = waitFor("the comments in the list") {
            list.adapter?.let { it as? CommentsAdapter }?.currentList
                ?.filterIsInstance<CommentListItem.CommentItem>()?.takeIf { it.isNotEmpty() && list.childCount > 0 }
        }
        assertEquals(expected, shown.map { it.comment.content })
        val rows = texts(list)
        // The view check is looser: each content only has to occur inside some TextView's text,
        // which may hold more than the content.
        assertTrue(rows.toString(), expected.all { content -> rows.any { content in it } })
    }

    /**
     * The comments screen of cafe1/free/2, once its list shows the stand-in's comments, for the member user1: once the
     * start's login refresh has ended (the sign-in stand-in refuses it), user1 is signed in behind it, with the Kakao
     * token that the stand-in's TokenManager keeps (the writer asks for one).
     */
    private fun openSignedIn(): CommentsActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CommentsActivity.newIntent(
            ApplicationProvider.getApplicationContext(), "cafe1", "free", "2", "B", LastReadCommentId(null, true),
        )
        // The window in front has the focus, as on a device (Robolectric's setup gives it none); the writer waits for it.
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).also { controller = it }.setup()
            .windowFocusChanged(true).get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the comments in the list") { list.takeIf { it.childCount > 0 } }
        // Polls the login state flow until it leaves Waiting.InProgress, so the sign-in below is
        // set after the refresh has reached its own outcome.
        waitFor("the start's login refresh to end") {
            DaumLoginStateManager.loginStateFlow.value.takeIf { it !is DaumLoginState.Waiting.InProgress }
        }
        // The cookie is set before the login account, so it is already present when the login
        // state changes.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        // Both the access and refresh tokens expire an hour from now (3,600,000 ms), well past any
        // 30 s wait.
        val hour = Date(System.currentTimeMillis() + 3_600_000)
        TokenManagerProvider.instance.manager.setToken(OAuthToken("access-1", hour, "refresh-1", hour))
        return activity
    }

    /** The enabled clickable compose node (the tab bar's buttons) that shows [text]. */
    private fun composeButton(root: View, text: String): SemanticsNode? {
        // Collects every AbstractComposeView under root, depth first.
        fun views(view: View): List<AbstractComposeView> = when (view) {
            is AbstractComposeView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
            else -> emptyList()
        }
        // A node's texts are its own Text semantics entries plus those of all its descendants. A
        // button whose label sits in a child Text node still matches.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        // Keeps the deepest matches. A node becomes a candidate only when none of its children
        // produced one, so a clickable container around the button is not returned ahead of it.
        fun find(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap(::find).ifEmpty {
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) })
        }
        // Each compose view's first child is taken as its ViewRootForTest, and the unmerged tree
        // is searched so Text nodes stay separate. The first enabled match across the views wins,
        // and null keeps waitFor polling.
        return views(root).firstNotNullOfOrNull { view ->
            (view.getChildAt(0) as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?.firstOrNull { SemanticsProperties.Disabled !in it.config }
        }
    }

    /** The tab bar's Write tapped: the writer, once it shows. */
    private fun openWriter(activity: CommentsActivity): CommentWriterView {
        val write = waitFor("the Write button") { composeButton(activity.window.decorView, activity.getString(R.string.write)) }
        // The node's OnClick action is invoked directly rather than by dispatching a touch.
        write.config[SemanticsActions.OnClick].action!!.invoke()
        // isShown is true only when the writer and all its ancestors are visible, so this waits
        // for the writer to actually appear.
        return waitFor("the writer") { activity.findViewById<CommentWriterView>(R.id.writer_view).takeIf { it.isShown } }
    }

    /** The row of the list that shows [content]. */
    private fun row(list: RecyclerView, content: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { content in it } }

    @Test
    fun aMemberWritesTwoCommentsAndDeletesOneOfThem() {
        val activity = openSignedIn()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Read after sign-in; both comments written later are checked as additions to this list.
        val before = standInComments("cafe1", "free", "2")

        // An empty comment is refused: the send button stays off, and a tap on it sends nothing.
        var writer = openWriter(activity)
        assertFalse(writer.submitText.isEnabled)
        // The disabled button is clicked anyway. The later exact comparison with before plus
        // "First of mine" shows that this click added nothing.
        writer.submitText.performClick()

        writer.contentEdit.setText("First of mine")
        writer.submitText.performClick()
        // An exact equality means exactly one comment was added, at the end.
        waitFor("the first comment in the stand-in") { standInComments("cafe1", "free", "2").takeIf { it == before + "First of mine" } }
        waitFor("the first comment in the list") { row(list, "First of mine") }

        // The writer is opened again for the second comment, so an enabled Write button must be
        // found again after the first send.
        writer = openWriter(activity)
        writer.contentEdit.setText("Second of mine")
        writer.submitText.performClick()
        waitFor("the second comment in the stand-in") {
            standInComments("cafe1", "free", "2").takeIf { it == before + listOf("First of mine", "Second of mine") }
        }
        waitFor("the second comment in the list") { row(list, "Second of mine") }

        // The first one's menu: Delete, then the question's confirmation.
        row(list, "First of mine")!!.findViewById<View>(R.id.iv_menu).performClick()
        // ShadowDialog.getLatestDialog returns the most recently shown dialog. The cast and the
        // isShowing filter make waitFor retry until that dialog is the bottom sheet.
        val menu = waitFor("the comment's menu") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        val delete = activity.getString(R.string.delete)
        // Depth-first search for a TextView whose text equals the delete label exactly. The first
        // match in child order is clicked.
        fun entry(view: View): View? = when {
            view is TextView && view.text.toString() == delete -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { entry(view.getChildAt(it)) }
            else -> null
        }
        entry(menu.window!!.decorView)!!.performClick()
        // The confirmation must be the latest dialog, shown after the bottom sheet.
        val question = waitFor("the question") { (ShadowDialog.getLatestDialog() as? CafeDialog)?.takeIf { it.isShowing } }
        question.findViewById<View>(R.id.cafe_alert_positive_btn).performClick()
        // The question closes with its answer.
        assertFalse(question.isShowing)
        // The remaining list must be the original comments plus only the second one, with order
        // kept.
        waitFor("the stand-in without the first comment") {
            standInComments("cafe1", "free", "2").takeIf { it == before + "Second of mine" }
        }
        // Both conditions are required, so an empty or not-yet-laid-out list does not pass as the
        // deletion.
        waitFor("the list without the first comment") { list.takeIf { row(it, "First of mine") == null && row(it, "Second of mine") != null } }
    }

    @Test
    fun anEmoticonChosenOnTheWritersEmoticonKeyboardGoesWithTheComment() {
        val activity = openSignedIn()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val writer = openWriter(activity)

        writer.emoticonImage.performClick()
        val keyboard = waitFor("the emoticon keyboard") {
            writer.findViewById<EmoticonKeyboardLayout>(R.id.comment_writer_emoticon_layout).takeIf { it.isShown }
        }
        fun emoticons(view: View): List<EmoticonView> = when (view) {
            is EmoticonView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { emoticons(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Clicks the first EmoticonView found depth first on the keyboard.
        emoticons(keyboard).first().performClick()
        // Picking an emoticon alone enables the send button, unlike the empty writer in the other
        // test.
        assertTrue(writer.submitText.isEnabled)
        writer.contentEdit.setText("With a smile")
        writer.submitText.performClick()

        // The sent comment is found by its content rather than by position.
        val sent = waitFor("the comment in the stand-in") {
            standInCommentObjects("cafe1", "free", "2").firstOrNull { it.getString("content") == "With a smile" }
        }
        // The emoticon travels as the first addfile's filekey. That key is also the failure
        // message if EmoticonUtil.isEmoticonUrl rejects it.
        val emoticon = sent.getJSONObject("addfiles").getJSONArray("addfile").getJSONObject(0).getString("filekey")
        assertTrue(emoticon, EmoticonUtil.isEmoticonUrl(emoticon))
        val shown = waitFor("the comment in the list") { row(list, "With a smile") }
        // The new row must also show its attached-emoticon view.
        assertTrue(shown.findViewById<View>(R.id.ev_attach_emoticon).isShown)
    }
}
