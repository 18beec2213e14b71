package net.daum.android.cafe.activity.write.memo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorEditText
import net.daum.android.cafe.db.DbAdapter
import net.daum.android.cafe.db.TmpWriteProvider
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.write.TempWriteArticle
import net.daum.android.cafe.widget.CafeDialog
import net.daum.mf.login.model.DaumLoginRequestKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DaumLoginStateManager
import unnamed.WriteArticleUtils
import java.time.Duration

/**
 * The memo editor's draft box (its bottom bar's cabinet, TempWriteManager.startTempWriteArticleListActivity), opened
 * from the memo editor as a memo board opens it: the list shows the saved draft, and the chosen draft, once the
 * editor's load question is answered, fills the editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TempWriteListActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun edits(view: View): List<WriteEditorEditText> =
        listOfNotNull(view as? WriteEditorEditText) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { edits(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aDraftChosenInTheDraftBoxFillsTheMemoEditor() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val draft = TempWriteArticle().apply {
            grpcode = "cafe2"; fldid = "memo"; subject = "Picnic plan"; content = "Bring the blue blanket."; dataid = ""
        }
        // Drafts are kept per member; this one is a signed-out member's (a sign-in left by an earlier test is ended, so
        // that it can't arrive, or be refused, while the draft is saved and listed).
        DaumLoginStateManager.setLogoutCompletely(DaumLoginRequestKey.unspecified(), null)
        val db = DbAdapter().open()
        TmpWriteProvider.insert(db.database, draft, LoginFacade.userId)
        db.close()
        val board = Robolectric.buildActivity(Activity::class.java).setup().get()
        WriteArticleUtils.startWriteMemoActivity(board, "cafe2", "memo", null, RequestCode.WRITE_ACTIVITY_MEMO.code)
        val editor = Robolectric.buildActivity(WriteMemoActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()

        val cabinet = waitFor("the draft box button") { editor.findViewById<View>(R.id.fragment_write_layout_temp_cabinet)?.takeIf { it.isShown } }
        cabinet.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        val list = Robolectric.buildActivity(TempWriteListActivity::class.java, started.intent).setup().get()
        val listView = list.findViewById<ListView>(R.id.activity_temp_write_list)
        waitFor("the draft in the list") { (0 until listView.childCount).map { listView.getChildAt(it) }.firstOrNull { "Picnic plan" in texts(it) } }
        listView.performItemClick(listView.getChildAt(0), 0, 0)
        assertEquals(true, list.isFinishing)

        val result = shadowOf(list)
        shadowOf(editor).receiveResult(started.intent, result.resultCode, result.resultIntent)
        // The editor asks before it loads a draft (for this one, with a text entry only, it asks twice).
        val content = waitFor("the draft in the editor") {
            (ShadowDialog.getLatestDialog() as? CafeDialog)?.takeIf { it.isShowing }?.findViewById<View>(R.id.cafe_alert_positive_btn)?.performClick()
            edits(editor.window.decorView).firstOrNull { it.text.toString() == "Bring the blue blanket." }
        }
        assertEquals("Bring the blue blanket.", content.text.toString())
    }
}
