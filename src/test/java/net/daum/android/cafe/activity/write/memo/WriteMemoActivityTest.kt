/*
 * Drives the memo editor through a plain Robolectric activity that starts it by intent, then
 * checks posting, recreation and caret placement. The posting test reads the board's article list
 * from the server at CAFE_API_URL, or from the API_URL_SETTING system property, both before and
 * after sending. It therefore depends on that server running and on its newest-first order. The
 * waitFor helper polls the main looper because the editor's fields and board appear only after
 * posted work runs.
 */
package net.daum.android.cafe.activity.write.memo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorContentLayout
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorEditText
import net.daum.android.cafe.model.write.WritableContent
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import unnamed.WriteArticleUtils
import java.net.URL
import java.time.Duration

/**
 * The memo editor opened as a memo board opens it (WriteArticleUtils.startWriteMemoActivity) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): the typed memo, sent with the OK button, becomes an article of the board.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WriteMemoActivityTest {
    /**
     * Polls up to 600 times. Each round advances the main looper's clock by 50 ms and then sleeps
     * 50 ms of real time, so both background work and posted UI work can run. It returns the first
     * non-null value and fails after roughly 30 s.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The board's articles as the stand-in lists them (newest first): their content. */
    private fun standInContents(grpcode: String, fldid: String): List<String> {
        // The system property wins over the environment variable. A trailing slash is trimmed
        // before the path is appended, so a base with or without one gives a single slash before
        // v2.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v2/articles/$grpcode/$fldid").readText()).getJSONArray("article")
        return (0 until list.length()).map { list.getJSONObject(it).getString("content") }
    }

    /**
     * Searches the view tree depth first and returns the first view of the given class. A group is
     * tested itself before its children, and the result is null if nothing matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun theTypedMemoIsPostedToTheBoard() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The contents before posting are recorded so that the final check holds even when the
        // server already lists earlier articles.
        val before = standInContents("cafe2", "memo")
        val board = Robolectric.buildActivity(Activity::class.java).setup().get()
        WriteArticleUtils.startWriteMemoActivity(board, "cafe2", "memo", null, RequestCode.WRITE_ACTIVITY_MEMO.code)
        // The editor is built from the intent the board started, so it receives the same extras
        // that startWriteMemoActivity put in.
        val activity = Robolectric.buildActivity(WriteMemoActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()

        val content = waitFor("the memo's text field") { find(activity.window.decorView, WriteEditorEditText::class.java) }
        // The board comes with the board's template (v1/article/template); a memo sent before it has no board.
        waitFor("the board chosen") {
            activity.findViewById<TextView>(R.id.fragment_write_editor_header_select_board)?.takeIf { it.text.toString() == "Memos" }
        }
        content.setText("Meet at the library at six.")
        // findNavigationButtonByType_Java returns a nullable button, and the !! makes a missing OK
        // button fail the test with a null pointer exception.
        activity.findViewById<CafeLayout>(R.id.fragment_write_cafe_layout)
            .findNavigationButtonByType_Java(NavigationButtonType.OK)!!.performClick()

        // takeIf turns false into null, so waitFor keeps polling until the activity is finishing.
        waitFor("the editor closing after the post") { activity.isFinishing.takeIf { it } }
        // The new memo must be the only added article and must come first, ahead of all earlier
        // contents in their old order.
        assertEquals(listOf("Meet at the library at six.") + before, standInContents("cafe2", "memo"))
    }

    @Test
    fun aTurnedScreenKeepsOneMemoEditor() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val board = Robolectric.buildActivity(Activity::class.java).setup().get()
        WriteArticleUtils.startWriteMemoActivity(board, "cafe2", "memo", null, RequestCode.WRITE_ACTIVITY_MEMO.code)
        val editor = Robolectric.buildActivity(WriteMemoActivity::class.java, shadowOf(board).nextStartedActivity).setup()
        waitFor("the memo's text field") { find(editor.get().window.decorView, WriteEditorEditText::class.java) }

        // recreate destroys the activity and creates a new one from its saved state. Idling lets
        // pending fragment transactions finish before the count. A count above one would mean the
        // new activity added another WriteMemoFragment beside the restored one.
        editor.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, editor.get().supportFragmentManager.fragments.count { it is WriteMemoFragment })
    }

    @Test
    fun aLoadedTextPutsTheCaretAfterItsEnd() {
        // The activity is built but not taken through its lifecycle; it only serves as the context
        // for a standalone content layout.
        val host = Robolectric.buildActivity(WriteMemoActivity::class.java).get()
        val text = WriteEditorContentLayout(host)
        text.initWritable(WritableContent("Bring the blue blanket."), null)
        // After initWritable, the selection start equals the text's length, 23 for this string.
        assertEquals("Bring the blue blanket.".length, text.editText.selectionStart)
    }
}
