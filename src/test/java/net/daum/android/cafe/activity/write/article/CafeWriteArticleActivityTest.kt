/*
 * Runs the article editor end to end under Robolectric against the cafe API server named by the
 * API_URL_SETTING system property or CAFE_API_URL, and reads that server's article list directly
 * to see what a post changed. openEditor starts the editor the way a board does and builds it from
 * the started intent. Each test waits for the board to be chosen, then types, posts or saves
 * through the editor's buttons, and checks the server, toasts, dialogs or returned results. The
 * draft and settings tests pass results between activities by hand with receiveResult.
 */
package net.daum.android.cafe.activity.write.article

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity
import net.daum.android.cafe.activity.write.article.setting.SettingWriteActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import net.daum.android.cafe.widget.CafeDialog
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.RequestCode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The article editor opened as a board opens it (WriteArticleUtils.startWriteArticleActivity) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): the board is chosen from the cafe's board list, and a subject and body
 * typed and posted become an article of that board.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeWriteArticleActivityTest {
    /**
     * Polls up to 600 times. Each round advances the main looper by 50 ms of clock time, checks
     * get, and then sleeps 50 ms of real time so background requests can finish, which gives the
     * 30 s in the message. The first non-null value is returned.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The board's articles as the stand-in lists them (newest first): subject to content. */
    private fun standInArticles(grpcode: String, fldid: String): List<Pair<String, String>> {
        // The system property wins over the environment variable; without either, the test fails
        // with a message instead of building a url from null.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // trimEnd strips trailing slashes so a base ending in / does not put a double slash before
        // v2.
        val list = JSONObject(URL(base.trimEnd('/') + "/v2/articles/$grpcode/$fldid").readText()).getJSONArray("article")
        // Each entry becomes a pair of its name and content, in the order the server lists them.
        return (0 until list.length()).map { list.getJSONObject(it).let { a -> a.getString("name") to a.getString("content") } }
    }

    /** The app's buttons take a click only half a second after the last one (View.onClick). */
    private fun click(view: View) {
        // Sleeps 600 ms, past the half-second window, so a click that follows an earlier one is
        // not dropped.
        Thread.sleep(600)
        view.performClick()
    }

    private fun openEditor(grpcode: String, fldid: String): CafeWriteArticleActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val board = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The started intent is then handed to a new editor activity built with setup, as a
        // board's start would open it.
        WriteArticleUtils.startWriteArticleActivity(board, grpcode, fldid, null, RequestCode.WRITE_ACTIVITY.code)
        val intent = shadowOf(board).nextStartedActivity
        return Robolectric.buildActivity(CafeWriteArticleActivity::class.java, intent).setup().get()
    }

    @Test
    fun theTypedArticleIsPostedToTheChosenBoard() {
        val before = standInArticles("cafe1", "free")
        val activity = openEditor("cafe1", "free")
        // The board counts as chosen only once the view model holds it and the name label is
        // filled, because the label is what the next assertion reads.
        waitFor("the board chosen from the cafe's boards") {
            activity.viewModel.selectedBoard.value?.takeIf { activity.binding.writeArticleSelectedBoardName.text.isNotEmpty() }
        }
        assertEquals("Free board", activity.binding.writeArticleSelectedBoardName.text.toString())

        activity.binding.subjectField.setText("Market day")
        // The editor's first child becomes an EditText only once the editor has laid out its text
        // row, so the cast is retried until it succeeds.
        val body = waitFor("the editor's text row") { activity.binding.keditorView.getChildAt(0) as? EditText }
        body.setText("The market opens at nine.")
        click(activity.binding.btnPost)

        // isFinishing.takeIf { it } is null while false, so the wait ends once the post has closed
        // the editor.
        waitFor("the editor closing after the post") { activity.isFinishing.takeIf { it } }
        val after = standInArticles("cafe1", "free")
        // Exactly one new article is expected, first in the list, with the typed subject and body;
        // the last check confirms that subject was absent before, so the match is the new post.
        assertEquals(before.size + 1, after.size)
        assertEquals("Market day" to "The market opens at nine.", after.first())
        assertTrue(before.none { it.first == "Market day" })
    }

    @Test
    fun aSavedDraftIsListedAndLoadsIntoANewEditor() {
        val first = openEditor("cafe1", "free")
        waitFor("the board chosen") { first.viewModel.selectedBoard.value }
        first.binding.subjectField.setText("Picnic plans")
        waitFor("the editor's text row") { first.binding.keditorView.getChildAt(0) as? EditText }.setText("Bring sandwiches.")
        // Saving a draft shows a toast, and the wait returns the latest toast text, which must be
        // the save-success string.
        click(first.binding.keditorBtnTempSave)
        assertEquals(first.getString(R.string.TempWriteManager_toast_save_success),
            waitFor("the draft saved") { ShadowToast.getTextOfLatestToast() })

        // Later a new editor of the cafe opens the draft list and picks the draft.
        val editor = openEditor("cafe1", "free")
        waitFor("the board chosen") { editor.viewModel.selectedBoard.value }
        // The draft list button shows the draft count; any value other than 0 means the new editor
        // sees the saved draft.
        waitFor("the draft count") { editor.binding.btnTempArticleList.text.toString().takeIf { it != "0" } }
        click(editor.binding.btnTempArticleList)
        // The started intent is not launched by itself, so it is built into a DraftListActivity by
        // hand.
        val listIntent = waitFor("the draft list opening") { shadowOf(editor).nextStartedActivity }
        val drafts = Robolectric.buildActivity(DraftListActivity::class.java, listIntent).setup().get()
        val list = drafts.findViewById<RecyclerView>(R.id.temp_articles)
        // Rows are matched by subject text rather than by position, so other drafts in the list do
        // not matter.
        val row = waitFor("the draft in the list") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.subject)?.text?.toString() == "Picnic plans" }
        }
        row.performClick()
        waitFor("the draft list answering") { drafts.isFinishing.takeIf { it } }
        val answer = shadowOf(drafts)
        assertEquals(Activity.RESULT_OK, answer.resultCode)

        // The list's result goes back to the editor with the original intent, then the looper runs
        // so the editor can load the draft into its fields.
        shadowOf(editor).receiveResult(listIntent, answer.resultCode, answer.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Picnic plans", editor.binding.subjectField.text.toString())
        assertEquals("Bring sandwiches.", (editor.binding.keditorView.getChildAt(0) as EditText).text.toString())
    }

    @Test
    fun aDraftWithHtmlAsksFirstSinceDraftsDropIt() {
        val editor = openEditor("cafe1", "free")
        waitFor("the board chosen") { editor.viewModel.selectedBoard.value }
        editor.binding.subjectField.setText("Embedded map")
        // A document with a paragraph and an html item; saving it must bring up the dialog whose
        // title warns that html items are removed from drafts.
        editor.binding.keditorView.load(
            """{"document":{"items":[{"type":"paragraph","text":"See below."},{"type":"html","source":"<iframe></iframe>"}]}}""",
        )
        click(editor.binding.keditorBtnTempSave)

        val dialog = waitFor("the question") { ShadowDialog.getLatestDialog() as? CafeDialog }
        assertEquals(editor.getString(R.string.alert_html_item_removed_on_draft),
            dialog.findViewById<TextView>(R.id.cafe_alert_title).text.toString())
    }

    @Test
    fun anArticleWithoutSubjectIsNotPosted() {
        val before = standInArticles("cafe1", "free")
        val editor = openEditor("cafe1", "free")
        waitFor("the board chosen") { editor.viewModel.selectedBoard.value }
        waitFor("the editor's text row") { editor.binding.keditorView.getChildAt(0) as? EditText }.setText("No title here.")
        click(editor.binding.btnPost)

        // A missing subject is answered by a CafeDialog whose title is the no-subject message.
        val dialog = waitFor("the refusal") { ShadowDialog.getLatestDialog() as? CafeDialog }
        assertEquals(editor.getString(R.string.WriteArticleActivity_no_subject),
            dialog.findViewById<TextView>(R.id.cafe_alert_title).text.toString())
        assertEquals(false, editor.isFinishing)
        assertEquals(before, standInArticles("cafe1", "free"))
    }

    @Test
    fun theWriteSettingsChosenGoWithTheArticle() {
        val editor = openEditor("cafe1", "free")
        waitFor("the board chosen") { editor.viewModel.selectedBoard.value }
        // Remembers the copy option before the settings screen toggles it, so the posted article
        // must carry the opposite value.
        val copyBefore = editor.viewModel.setting.copy
        editor.binding.btnSetting.performClick()
        val settingIntent = waitFor("the write settings opening") { shadowOf(editor).nextStartedActivity }
        val settings = Robolectric.buildActivity(SettingWriteActivity::class.java, settingIntent).setup().get()
        // One click on the allow-copy row flips the option; finishing the settings screen sets its
        // result, which receiveResult then hands to the editor.
        settings.binding.settingLayoutAllowCopy.performClick()
        settings.finish()
        shadowOf(editor).receiveResult(settingIntent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)

        editor.binding.subjectField.setText("Copy rules")
        waitFor("the editor's text row") { editor.binding.keditorView.getChildAt(0) as? EditText }.setText("Please ask first.")
        click(editor.binding.btnPost)
        waitFor("the editor closing after the post") { editor.isFinishing.takeIf { it } }
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        // The newest article is first in the server's list, so index 0 is the one just posted;
        // base!! fails only if neither the property nor the variable is set.
        val posted = JSONObject(URL(base!!.trimEnd('/') + "/v2/articles/cafe1/free").readText()).getJSONArray("article").getJSONObject(0)
        assertEquals("Copy rules", posted.getString("name"))
        assertEquals(!copyBefore, posted.getBoolean("copyAllowed"))
    }

    @Test
    fun aTextShareWithoutTextOpensTheEditor() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val board = Robolectric.buildActivity(Activity::class.java).setup().get()
        WriteArticleUtils.startWriteArticleActivity(board, "cafe1", "free", null, RequestCode.WRITE_ACTIVITY.code)
        // The editor's own intent is turned into a text/plain share with no EXTRA_TEXT, and the
        // editor must still open rather than finish.
        val intent = shadowOf(board).nextStartedActivity.setAction(Intent.ACTION_SEND).setType("text/plain")
        val editor = Robolectric.buildActivity(CafeWriteArticleActivity::class.java, intent).setup().get()
        assertEquals(false, editor.isFinishing)
    }

    @Test
    fun anInterruptedPermissionRequestIsIgnored() {
        val editor = openEditor("cafe1", "free")
        // Empty permission and result arrays, as when a request is interrupted; the editor must
        // not finish.
        editor.onRequestPermissionsResult(RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SEND_MEDIA.code, arrayOf(), IntArray(0))
        assertEquals(false, editor.isFinishing)
    }
}
