/*
 * Drives CafeActivity under Robolectric through its write flow against the cafe API at
 * CAFE_API_URL. Each test registers the androidx startup provider, builds the activity on a board
 * intent, and polls with waitFor until the cafe's data arrive before acting. The first test calls
 * onClickWrite and checks the started intent's target class and its GRPCODE and FLDID extras. The
 * second test follows a memo from the memo board through WriteMemoActivity, which it builds itself
 * from the recorded request. It feeds a picked photo back, posts, hands the writer's result back
 * to the cafe screen, and waits for the memo's row and image. find and all walk the view tree
 * depth first to locate widgets by class.
 */
package net.daum.android.cafe.activity.cafe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity
import net.daum.android.cafe.activity.write.memo.widget.WriteEditorEditText
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.MemoArticleImageView
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MemoArticleView
import java.io.File
import java.time.Duration

/**
 * The cafe screen opened on a board (CafeActivity's intent builder) against the API stand-in (stubs/cafe-api,
 * CAFE_API_URL): its write button (CafeActivityViewModel.onClickWrite, as the board's tab bar calls it) opens the
 * article editor on that board, and on a memo board the memo writer, whose posted memo, with its photo, the board
 * then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeActivityWriteTest {
    /**
     * Polls up to 600 times and returns get's first non-null result. Each round advances the main
     * looper by 50 ms of virtual time, so posted work and LiveData deliveries run, then sleeps 50
     * ms of real time so network threads can answer. That gives about 30 s (600 × 50 ms) before
     * the test fails with [what].
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun theWriteButtonOpensTheEditorOnTheBoard() {
        // Registers androidx startup's InitializationProvider under the app's authority, so its
        // initializers run before the activity is built, as the provider does at app start on a
        // device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.BOARD).grpCode("cafe1").fldId("free").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        // Acting only after cafeInfoFlow reaches Success keeps the click from running against a
        // cafe whose data are still loading.
        waitFor("the cafe's data") { activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success }

        // Only fldid is set on the Board, while the asserted grpcode "cafe1" has to come from the
        // activity's intent.
        activity.viewModel.onClickWrite(Board().apply { fldid = "free" })
        // nextStartedActivity is null until the view model has started a screen, so waitFor keeps
        // polling until the intent is recorded.
        val editor = waitFor("the editor opening") { shadowOf(activity).nextStartedActivity }
        assertEquals(CafeWriteArticleActivity::class.java.name, editor.component?.className)
        assertEquals("cafe1", editor.getStringExtra("GRPCODE"))
        assertEquals("free", editor.getStringExtra("FLDID"))
    }

    /**
     * Pre-order depth-first search that returns the first view, [view] itself included, that is an
     * instance of [type], or null when none is.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Same pre-order walk as find, but collects every match; an empty list means no view of that
     * class exists.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun aMemoPostedWithAPhotoShowsOnItsBoard() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.BOARD).grpCode("cafe2").fldId("memo").get()
        // visible() attaches the window so views are laid out; the final photo check needs isShown
        // and a height above zero, which only a laid-out window gives.
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().visible().get()
        waitFor("the cafe's data") { activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success }
        // The board list lives in the nav host under content_view, and its
        // primaryNavigationFragment is the graph's current screen.
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        // Waits until the current screen is an ArticleListFragment whose loaded articles belong to
        // board "memo", so the click below passes a loaded board.
        val list = waitFor("the memo board") {
            (host.childFragmentManager.primaryNavigationFragment as? ArticleListFragment)
                ?.takeIf { it.articleListViewModel.articlesLiveData.value?.board?.fldid == "memo" }
        }

        // The board's write button opens the memo writer, whose photo button's pick screen answers with a photo.
        activity.viewModel.onClickWrite(list.articleListViewModel.boardLiveData.value)
        // The memo writer is started for a result, and the request code is checked because the
        // later receiveResult is routed by it.
        val writing = waitFor("the memo writer") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(RequestCode.WRITE_ACTIVITY_MEMO.code, writing.requestCode)
        // Robolectric only records the start, so the test builds WriteMemoActivity itself from
        // that recorded intent.
        val memo = Robolectric.buildActivity(WriteMemoActivity::class.java, writing.intent).setup().get()
        // Waits until the header names the board "Memos", which shows the writer has taken the
        // board from the intent before anything is posted.
        waitFor("the board chosen") {
            memo.findViewById<TextView>(R.id.fragment_write_editor_header_select_board)?.takeIf { it.text.toString() == "Memos" }
        }
        // Writes a real 40×30 PNG to the cache directory, so the picked path points at a decodable
        // file.
        val photo = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "board-memo-photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Opens the photo pick screen from the memo fragment; its recorded request is answered two
        // lines below.
        memo.memoFragment.startPickPhotoActivity(10)
        val pick = waitFor("the pick screen") { shadowOf(memo).nextStartedActivityForResult }
        // Delivers RESULT_OK with the "RESULT" path list under the pick's own intent, so the
        // answer matches the request the fragment made.
        shadowOf(memo).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("RESULT", arrayListOf(photo.absolutePath)))
        // Types the memo text into the first WriteEditorEditText found under the window.
        find(memo.window.decorView, WriteEditorEditText::class.java)!!.setText("Chapter three by Friday.")
        // Posts by tapping the OK button of the writer's navigation bar.
        memo.findViewById<CafeLayout>(R.id.fragment_write_cafe_layout).findNavigationButtonByType_Java(NavigationButtonType.OK)!!.performClick()
        // takeIf turns a false isFinishing into null, so waitFor polls until the writer finishes
        // after the post.
        waitFor("the memo writer closing after the post") { memo.isFinishing.takeIf { it } }
        // Hands the writer's result code and intent back to the cafe screen under the memo
        // request, as the system would when the writer closes.
        shadowOf(activity).receiveResult(writing.intent, shadowOf(memo).resultCode, shadowOf(memo).resultIntent)

        // The board reloads and shows the memo in a row, with its photo loaded.
        val row = waitFor("the posted memo on the board") {
            // Looks for a MemoArticleView whose title text equals the posted text exactly.
            all(list.requireView(), MemoArticleView::class.java).firstOrNull {
                it.findViewById<TextView>(R.id.item_memo_article_text_title).text.toString() == "Chapter three by Friday."
            }
        }
        val image = row.findViewById<MemoArticleImageView>(R.id.item_memo_article_image)
        // Passes only once the image view is shown, laid out with a height above zero, holds a
        // drawable and has showPlaceholder true.
        waitFor("the memo's photo") { image.takeIf { it.isShown && it.showPlaceholder && it.drawable != null && it.height > 0 } }
    }
}
